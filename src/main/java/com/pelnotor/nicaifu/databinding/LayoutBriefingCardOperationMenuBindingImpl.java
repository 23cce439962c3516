/*
 * Binds the briefing-card operation menu. It holds two observable integers (a current index and a
 * total count) and four Boolean flags. From them it derives enabled states and backgrounds for the
 * move-to-top, move-up and move-down texts, and visibility for the delete and cancel layouts, and
 * it passes editable and OK-enabled values on to the included menu binding. Each setter or
 * observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose mask overlaps them.
 */
package com.pelnotor.nicaifu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotor.nicaifu.R;

public class LayoutBriefingCardOperationMenuBindingImpl extends LayoutBriefingCardOperationMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per bound view (indices 0 to 10); the root at index 0 includes the
        // operation-menu layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_briefing_card_operation_menu"},
            new int[] {6},
            new int[] {R.layout.include_briefing_card_operation_menu});
        // Views found by ID rather than by binding tag get slots 7 to 10; together with slots 0 to
        // 6 they fill the array that the second constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_banner, 7);
        sViewsWithIds.put(R.id.tv_new_home_briefing_card_location, 8);
        sViewsWithIds.put(R.id.tv_new_home_briefing_card_delete_cancel, 9);
        sViewsWithIds.put(R.id.tv_new_home_briefing_card_delete_ok, 10);
    }
    /**
     * Starts with every bit set, so the first executeBindings updates all views. Bits 0x1, 0x2 and
     * 0x4 follow the three observed local fields, 0x8 to 0x40 the four Boolean setters, and 0x80 a
     * full invalidation, which every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutBriefingCardOperationMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array by tag, ID and include, which the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutBriefingCardOperationMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0 (current index), 1 (included
        // menu) and 2 (total count), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (IncludeBriefingCardOperationMenuBinding) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        // Clearing the tags on the tag-bound views leaves them as plain views once their slots are
        // filled.
        this.deleteLayout.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 1.
        setContainedBinding(this.mIncludeMenu);
        this.cancelLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoveDown.setTag(null);
        this.tvMoveUp.setTag(null);
        this.tvMoveToTop.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; views are only written inside executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included menu is invalidated too, since executeBindings pushes editable and
        // OK-enabled into it and then runs its bindings.
        mIncludeMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either a local dirty bit or unfinished work in the included menu.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID. An unknown ID returns false, while a known ID with a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setCurrentIndex((ObservableInt) variable);
        }
        else if (19 == variableId) {
            setOkEnabled((Boolean) variable);
        }
        else if (17 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (20 == variableId) {
            setDeleteVisible((Boolean) variable);
        }
        else if (18 == variableId) {
            setCancelVisible((Boolean) variable);
        }
        else if (4 == variableId) {
            setTotalCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIndex(@Nullable ObservableInt CurrentIndex) {
        // Moves the observer from any old ObservableInt to the new one as local field 0, so later
        // set calls reach handleIndexChange. A null value stops observing and reads as 0 in
        // executeBindings.
        updateRegistration(0, CurrentIndex);
        this.mCurrentIndex = CurrentIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOkEnabled(@Nullable Boolean OkEnabled) {
        // A plain Boolean is not observed, so only another call to this setter triggers a rebind
        // for it.
        this.mOkEnabled = OkEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDeleteVisible(@Nullable Boolean DeleteVisible) {
        this.mDeleteVisible = DeleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCancelVisible(@Nullable Boolean CancelVisible) {
        this.mCancelVisible = CancelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable ObservableInt TotalCount) {
        // Registered as local field 2; a null count reads as 0, which feeds the last-item test in
        // executeBindings.
        updateRegistration(2, TotalCount);
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle.
        mIncludeMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or setContainedBinding; returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return handleIndexChange((ObservableInt) object, fieldId);
            case 1 :
                return handleIncludeChange((IncludeBriefingCardOperationMenuBinding) object, fieldId);
            case 2 :
                return handleTotalChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean handleIndexChange(ObservableInt object, int fieldId) {
        // Only field ID 0 marks the index dirty; any other ID returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so hasPendingBindings reports work; the included menu itself is rebound through
     * executeBindingsOn at the end of every pass.
     */
    public final boolean handleIncludeChange(IncludeBriefingCardOperationMenuBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean handleTotalChange(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so a setter running meanwhile cannot change values halfway
        // through the pass.
        ObservableInt currentIndex = mCurrentIndex;
        Boolean okEnabled = mOkEnabled;
        Boolean editable = mEditable;
        Boolean deleteVisible = mDeleteVisible;
        Boolean cancelVisible = mCancelVisible;
        ObservableInt totalCount = mTotalCount;
        Drawable moveToTopBackground = null;
        Drawable moveUpBackground = null;
        Drawable moveDownBackground = null;
        boolean moveUpEnabled = false;
        boolean moveDownEnabled = false;
        int deleteLayoutVisibility = 0;
        int cancelLayoutVisibility = 0;

        // 0x85 covers current index, total count and full invalidation, so a change to either
        // integer recomputes move-down.
        if ((dirtyFlags & 0x85L) != 0) {
                int currentIndexGet = 0;
                int totalCountGet = 0;
                if (currentIndex != null) {
                    currentIndexGet = currentIndex.get();
                }
                if (totalCount != null) {
                    totalCountGet = totalCount.get();
                }

                // Move-to-top and move-up depend only on the index (0x1) or a full pass. For
                // example, index 0 gives isFirst true, so both are disabled and drawn with the
                // grey background, while index 2 enables both with white.
                if ((dirtyFlags & 0x81L) != 0) {
                        boolean isFirst = currentIndexGet == 0;
                        moveUpEnabled = !isFirst;
                        if (isFirst) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                        // disabled actions get the grey background
                        moveToTopBackground = AppCompatResources.getDrawable(this.tvMoveToTop.getContext(),
                                isFirst ? R.drawable.bg_card_f5f8fa_r8 : R.drawable.bg_card_white_r8);
                        moveUpBackground = AppCompatResources.getDrawable(this.tvMoveUp.getContext(),
                                isFirst ? R.drawable.bg_card_f5f8fa_r8 : R.drawable.bg_card_white_r8);
                }

                // Move-down is disabled exactly when the index equals the count. With a total of
                // 5, index 5 disables it and index 4 keeps it enabled; two nulls (0 == 0) also
                // disable it.
                boolean isLast = currentIndexGet == totalCountGet;
                moveDownEnabled = !isLast;
                if (isLast) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                moveDownBackground = AppCompatResources.getDrawable(this.tvMoveDown.getContext(),
                        isLast ? R.drawable.bg_card_f5f8fa_r8 : R.drawable.bg_card_white_r8);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // safeUnbox maps null to false, so an unset deleteVisible hides the delete layout
                // with GONE.
                boolean deleteVisibleValue = ViewDataBinding.safeUnbox(deleteVisible);
                if (deleteVisibleValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                deleteLayoutVisibility = deleteVisibleValue ? 0 : View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // Same rule for cancel: null or false gives GONE, true gives visible (0).
                boolean cancelVisibleValue = ViewDataBinding.safeUnbox(cancelVisible);
                if (cancelVisibleValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                cancelLayoutVisibility = cancelVisibleValue ? 0 : View.GONE;
        }

        // Views are written only for groups whose bits are set, so a cancel-only change leaves the
        // delete layout and the move buttons untouched.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.deleteLayout.setVisibility(deleteLayoutVisibility);
        }
        // editable and okEnabled go to the included menu unchanged, null included.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mIncludeMenu.setEditable(editable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mIncludeMenu.setOkEnabled(okEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.cancelLayout.setVisibility(cancelLayoutVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindingAdapter.setBackground(this.tvMoveDown, moveDownBackground);
            this.tvMoveDown.setEnabled(moveDownEnabled);
        }
        // Move-to-top shares moveUpEnabled, so both buttons are enabled or disabled together.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapter.setBackground(this.tvMoveUp, moveUpBackground);
            this.tvMoveUp.setEnabled(moveUpEnabled);
            ViewBindingAdapter.setBackground(this.tvMoveToTop, moveToTopBackground);
            this.tvMoveToTop.setEnabled(moveUpEnabled);
        }
        // Runs the included menu's pending bindings in the same pass, after its variables were set
        // above.
        executeBindingsOn(mIncludeMenu);
    }
}
