/*
 * Builds a home-page tab bar from a component's child entities and keeps track of which tab is
 * selected. bindData sends the parsing of each child's JSON config to AsyncHelper, and updateTabs
 * copies the result into tabs and lays out one grid column per tab with a TabBarAdapter. A click
 * must pass a one-second debounce and must not hit the already selected tab; updateSelection then
 * collects the affected positions, and the fragment is told through updateTabSelection. The
 * PendingOpsHolder flag links these steps: it is set after each accepted click, and the next
 * updateSelection call clears it and returns no positions.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.databinding.ItemNewHomeTabBarBinding;
import com.pelnotor.nicaifu.ui.newhome.adapter.TabBarAdapter;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.AsyncHelper;
import unnamed.PendingOpsHolder;

public final class NewHomeTabBarItem {
    @NotNull
    public final Context context;
    @NotNull
    public final NewHomeFragment fragment;
    /**
     * Owned list that updateTabs refills in place and hands to the adapter setup, and that
     * updateSelection walks; its contents are replaced, the reference never is.
     */
    @NotNull
    public List<TabItem> tabs = new ArrayList<>();
    /**
     * Wall-clock milliseconds of the last click that passed the debounce; starting at 0 lets the
     * first click through.
     */
    public long lastClickTime = 0L;

    /**
     * Per-tab view state: a title plus two observables, for selection and for the divider, which
     * updateSelection flips in place.
     */
    public static final class TabItem {
        @NotNull
        public ObservableBoolean selected;
        @NotNull
        public ObservableBoolean isShowDivider;
        @NotNull
        public String title;

        public TabItem(@NotNull String title, @NotNull ObservableBoolean selected, @NotNull ObservableBoolean isShowDivider) {
            this.title = title;
            this.selected = selected;
            this.isShowDivider = isShowDivider;
        }

        @NotNull
        public final String component1() {
            return title;
        }

        @NotNull
        public final ObservableBoolean component2() {
            return selected;
        }

        @NotNull
        public final ObservableBoolean component3() {
            return isShowDivider;
        }

        @NotNull
        public final TabItem copy(@NotNull String title, @NotNull ObservableBoolean selected,
                @NotNull ObservableBoolean isShowDivider) {
            return new TabItem(title, selected, isShowDivider);
        }

        @NotNull
        public final ObservableBoolean getSelected() {
            return selected;
        }

        @NotNull
        public final String getTitle() {
            return title;
        }

        @NotNull
        public final ObservableBoolean isShowDivider() {
            return isShowDivider;
        }

        public final void setSelected(@NotNull ObservableBoolean selected) {
            this.selected = selected;
        }

        public final void setShowDivider(@NotNull ObservableBoolean isShowDivider) {
            this.isShowDivider = isShowDivider;
        }

        public final void setTitle(@NotNull String title) {
            this.title = title;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TabItem)) return false;
            TabItem other = (TabItem) obj;
            return Intrinsics.areEqual(title, other.title)
                    && Intrinsics.areEqual(selected, other.selected)
                    && Intrinsics.areEqual(isShowDivider, other.isShowDivider);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + title.hashCode();
            result = 31 * result + selected.hashCode();
            result = 31 * result + isShowDivider.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            return "CustomHomeTabItemEntity(title=" + title + ", selected=" + selected + ", isShowDivider=" + isShowDivider + ")";
        }
    }

    public final void bindData(@NotNull ItemNewHomeTabBarBinding binding, @NotNull NewHomeCommonDataEntity itemData) {
        // The first lambda produces the parsed tabs and the second receives that list and rebuilds
        // the bar through updateTabs; it returns Unit.INSTANCE because the callback has a Kotlin
        // Unit result.
        AsyncHelper.INSTANCE.execute(() -> parseEntityTabs(itemData), (List<TabItem> parsedTabs) -> {
            updateTabs(binding, parsedTabs);
            return Unit.INSTANCE;
        });
    }

    private List<TabItem> parseEntityTabs(NewHomeCommonDataEntity itemData) {
        List<NewHomeCommonDataEntity> entities = itemData.getComponentInfos();
        return buildTabs(entities);
    }

    public final void setupRecyclerView(ItemNewHomeTabBarBinding binding, List<TabItem> tabs) {
        RecyclerView recyclerView = binding.recyclerView;
        // One column per tab; the span count is kept at 1 or more, even when no tab was parsed.
        GridLayoutManager layoutManager = new GridLayoutManager(context, Math.max(1, tabs.size()));
        recyclerView.setLayoutManager(layoutManager);

        TabBarAdapter adapter = new TabBarAdapter(tabs);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<TabItem> data = adapter.getData();
            if (!shouldSelectTab(position, data)) return;

            // With isSelect false no flag changes; this only gathers the selected index and the
            // clicked one, e.g. selected 0 and click 2 give [0, 2]. It runs before
            // setPending(true), so it reads the flag left by earlier calls, and if that flag is
            // still set it is cleared and an empty list goes to the fragment.
            ArrayList<Integer> changedPositions = updateSelection(position, false);
            PendingOpsHolder.setPending(true);
            fragment.updateTabSelection(adapter.getData(), position, changedPositions);
        });

        recyclerView.setAdapter(adapter);
        fragment.setupTabBar(adapter);
    }

    /**
     * index counts every input entity, skipped ones included, so the flags follow input positions:
     * for three entities selected is [true, false, false] and divider is [false, true, false]. If
     * the first entity has an empty config, no built tab starts selected.
     */
    public final List<TabItem> buildTabs(List<? extends NewHomeCommonDataEntity> entities) {
        List<TabItem> items = new ArrayList<>();
        int index = 0;
        for (Object item : entities) {
            NewHomeCommonDataEntity entity = (NewHomeCommonDataEntity) item;
            if (entity.getConfig().length() > 0) {
                try {
                    // optString gives an empty string when the name key is missing; invalid JSON
                    // throws, and that entity is dropped while index still advances.
                    String name = new JSONObject(entity.getConfig()).optString(KEY_NAME);
                    TabItem tab = new TabItem(
                            name,
                            new ObservableBoolean(index == 0),
                            new ObservableBoolean(index != 0 && index != entities.size() - 1)
                    );
                    items.add(tab);
                } catch (Exception ignored) {

                }
            }
            index++;
        }
        return items;
    }

    // 1秒内的重复点击或点击已选中的tab时不切换
    public final boolean shouldSelectTab(int position, List<TabItem> tabs) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime moves only when this debounce passes, including when the tab then turns
        // out to be already selected; clicks at 0 ms and 600 ms leave the mark at 0, so a click at
        // 1200 ms passes.
        if (currentTime - this.lastClickTime < 1000L) return false;
        this.lastClickTime = System.currentTimeMillis();

        int i = 0;
        for (Object obj : tabs) {
            TabItem tab = (TabItem) obj;
            int index = i;
            i++;
            if (tab.getSelected().get() && index == position) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public final ArrayList<Integer> updateSelection(int position, boolean isSelect) {
        if (PendingOpsHolder.isPending()) {
            PendingOpsHolder.setPending(false);
            return new ArrayList<>();
        }

        ArrayList<Integer> positions = new ArrayList<>();
        int index = 0;
        for (Object item : this.tabs) {
            int currentIndex = index;
            TabItem tab = (TabItem) item;
            if (tab.getSelected().get()) {
                if (isSelect) {
                    tab.getSelected().set(false);
                    if (currentIndex != this.tabs.size() - 1) {
                        tab.isShowDivider().set(true);
                    }
                }
                positions.add(currentIndex);
            }
            if (currentIndex == position) {
                if (isSelect) {
                    tab.getSelected().set(true);
                    if (currentIndex != this.tabs.size() - 1) {
                        tab.isShowDivider().set(false);
                    }
                }
                positions.add(currentIndex);
            }
            index++;
        }
        return positions;
    }

    public final void updateTabs(ItemNewHomeTabBarBinding binding, List<TabItem> tabs) {
        // The field list is cleared and refilled rather than reassigned, so the list passed to
        // setupRecyclerView is the same object that updateSelection walks.
        this.tabs.clear();
        this.tabs.addAll(tabs);
        setupRecyclerView(binding, this.tabs);
    }

    @NotNull
    public static final String KEY_NAME = "name";
    @NotNull
    public static final Companion Companion = new Companion();

    public NewHomeTabBarItem(@NotNull Context context, @NotNull NewHomeFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
