/*
 * Shows one indicator dot whose background depends on whether its status is selected. Two sources
 * can change it. setIndicatorItem swaps the whole item and sets bit 0x2, and the item's
 * ObservableBoolean status, watched through local field slot 0, reports toggles with bit 0x1; bit
 * 0x4 forces a full refresh. Each pass of executeBindings re-registers the listener on the current
 * item's status, then picks one of two drawables for the dot.
 */
package com.pelnotor.nicaifu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.MainRecommendedCardView;

public class ItemBottomIndicatorBindingImpl extends ItemBottomIndicatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View dotView;

    public ItemBottomIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: slot 0 is the LinearLayout root and slot 1 is the dot. No
        // lookup tables are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBottomIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed status, and index 0 in
        // updateRegistration and onFieldChange refers to it.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dotView = (View) bindings[1];
        this.dotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setIndicatorItem((MainRecommendedCardView.IndicatorStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorItem(@Nullable MainRecommendedCardView.IndicatorStatus IndicatorItem) {
        this.mIndicatorItem = IndicatorItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectedChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChange(ObservableBoolean Selected, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableBoolean reports when it is set.
        // Returning true makes the base class schedule a rebind, and that pass then sees bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainRecommendedCardView.IndicatorStatus indicatorItem = mIndicatorItem;
        // The mask 0x7 covers status toggle, item change and full refresh, so every dirty reason
        // recomputes the background from the current status.
        long changedFlags = dirtyFlags & 0x7L;
        ObservableBoolean indicatorItemStatusObservable = null;
        Drawable background = null;

        if (changedFlags != 0) {
            if (indicatorItem != null) {
                indicatorItemStatusObservable = indicatorItem.getStatus();
            }
            boolean selected = false;
            // This is called even when the observable is null. Moving to a new or null item drops
            // the listener on the old item's status, so the old item can no longer trigger rebinds
            // of this dot.
            updateRegistration(0, indicatorItemStatusObservable);
            if (indicatorItemStatusObservable != null) {
                // A null item or a null status leaves selected false, which picks the oval
                // drawable. For example, setting an item whose status holds true gives flags 0x2,
                // selected true and the shape_ff532b13_r1 background.
                selected = indicatorItemStatusObservable.get();
            }
            if (changedFlags != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            // selected dots use the filled shape, the others the oval one
            Context context;
            int backgroundRes;
            if (selected) {
                context = dotView.getContext();
                backgroundRes = R.drawable.shape_ff532b13_r1;
            } else {
                context = dotView.getContext();
                backgroundRes = R.drawable.shape_oval_936d56;
            }
            // The drawable is loaded through AppCompatResources with the dot's own context, so it
            // resolves against that view's theme.
            background = AppCompatResources.getDrawable(context, backgroundRes);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.dotView, background);
        }
    }
    // dirty flags of pending bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
