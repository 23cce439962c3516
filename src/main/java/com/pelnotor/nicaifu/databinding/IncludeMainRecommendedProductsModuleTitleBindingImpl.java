/*
 * Binds a title row of three strings onto a layout. setTitle, setSubtitle and setActionText each
 * store a value, set one dirty bit and request a rebind, and executeBindings later copies only the
 * changed values into the views. The dirty bits are 0x1 for title, 0x2 for subtitle, 0x4 for
 * action text and 0x8 for a full refresh. The constructor sets the full-refresh bit, so the first
 * pass writes every view. The subtitle string is never displayed; it only decides whether the
 * image view mboundView2 is visible.
 */
package com.pelnotor.nicaifu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeMainRecommendedProductsModuleTitleBindingImpl extends IncludeMainRecommendedProductsModuleTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView1;

    public IncludeMainRecommendedProductsModuleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot view array from the inflated root, and the constructor
        // below reads slots 0 to 3. Both lookup tables are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeMainRecommendedProductsModuleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 3 and 1 go to the superclass's three view parameters in that order. Slot 2 is
        // kept locally as mboundView1, the view that shows the title.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvHomeRecommendedProductAction.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first executeBindings write all three views, even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x8, so any
                // pending single-field bits would add nothing.
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            setSubtitle((String) variable);
        }
        else if (14 == variableId) {
            setActionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks only the title, so the next pass leaves the subtitle and action text
            // views untouched unless their own bits are also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActionText(@Nullable String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;
        String actionText = mActionText;
        int subtitleImgVis = 0;
        boolean subtitleEmpty = false;

        // The mask 0xa means subtitle (0x2) or full refresh (0x8). For example, after
        // setSubtitle(null) alone, dirtyFlags is 0x2, TextUtils.isEmpty returns true and
        // subtitleImgVis becomes 8.
        if ((dirtyFlags & 0xaL) != 0) {
                    subtitleEmpty = TextUtils.isEmpty(subtitle);
            if((dirtyFlags & 0xaL) != 0) {
                if(subtitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // the image is hidden (GONE) when there is no subtitle
                    subtitleImgVis = ((subtitleEmpty) ? (8) : (0));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(subtitleImgVis);
        }
        // The mask 0x9 means title or full refresh. After only setTitle, the flags are 0x1, so
        // just this branch runs and the other two views keep their current values.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The mask 0xc means action text (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeRecommendedProductAction, actionText);
        }
    }
    // dirty flags of pending bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
