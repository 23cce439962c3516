/*
 * Adds fixed pixel gaps around the items of a RecyclerView that uses a LinearLayoutManager, with
 * different rules for each orientation. A vertical list gets equal left and right gaps, a top gap
 * on every item (which can be left off the first), and a bottom gap on the last item. A horizontal
 * list gets top and bottom gaps, plus a right gap on every item except the last. onDraw adds no
 * drawing of its own.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;


public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * All three gap values are in pixels. FundFragment passes a dp2px result.
     */
    public final int horizontalSpace;
    public final int verticalSpace;
    public final boolean includeEdge;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge) {

        super();
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;

    }

    // bit 4 of mask makes includeEdge default to true
    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is checked here. For example, mask 4 with includeEdge false produces true,
        // and mask 0 keeps the value passed in.
        this(horizontalSpace, verticalSpace, (mask & 4) != 0 ? true : includeEdge);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // A missing layout manager fails the not-null check with a NullPointerException. A layout
        // manager that is not a LinearLayoutManager fails the cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        // The value 1 is LinearLayoutManager.VERTICAL. The lint suppression allows comparing it to
        // a literal.
        if (layoutManager.getOrientation() == 1) {
            // For example, with six items, a vertical gap of 30px, and includeEdge false, item 5
            // gets bottom 30, item 0 gets top 0, and every other item gets top 30. A view that is
            // being removed reports position -1, which matches neither the first nor the last
            // item.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = this.verticalSpace;
            }

            if (!this.includeEdge && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0;
            } else {
                outRect.top = this.verticalSpace;
            }

            outRect.right = this.horizontalSpace;
            outRect.left = this.horizontalSpace;
        } else {
            // Left is always 0 and the last item gets no right gap, so horizontal gaps appear only
            // between items.
            if (parent.getChildAdapterPosition(view) != layoutManager.getItemCount() - 1) {
                outRect.right = this.horizontalSpace;
            }

            outRect.top = this.verticalSpace;
            outRect.left = 0;
            outRect.bottom = this.verticalSpace;
        }

    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Nothing is drawn beyond the base call, so the gaps stay empty space.
        super.onDraw(c, parent, state);

    }

}
