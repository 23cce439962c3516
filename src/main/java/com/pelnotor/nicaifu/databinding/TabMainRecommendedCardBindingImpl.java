/*
 * Binds a recommended-card tab entity to one title TextView. The entity's observable title sets
 * the text, and its observable selected flag chooses between two color resources. mDirtyFlags
 * records what changed: 0x1 for the title field, 0x2 for the selected field, 0x4 for the entity
 * itself and 0x8 for a full invalidation. executeBindings re-reads only the parts whose bits are
 * set. setViewModel replaces the entity and schedules a rebind, while onFieldChange lets the two
 * registered observables set their own bits when their values change.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class TabMainRecommendedCardBindingImpl extends TabMainRecommendedCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TabMainRecommendedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the title and slot 1 for the
        // selected flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TabMainRecommendedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, because both masks in executeBindings (0xd and
                // 0xe) contain it.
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
        // Only id 21 is accepted; any other id stores nothing and returns false.
        if (21 == variableId) {
            setViewModel((com.pelnotor.nicaifu.ui.home.MainRecommendedCardView.TabEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnotor.nicaifu.ui.home.MainRecommendedCardView.TabEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new entity re-reads both its title and its selected
            // observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration; any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id leaves the flags
        // untouched and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.pelnotor.nicaifu.ui.home.MainRecommendedCardView.TabEntity viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelSelectedTitleColor = 0;
        // 0xd = title bit + entity bit + full bit. For example, flags of 0x2 from a selection
        // change skip this block, and the text is not rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering here, even with null, moves the listener off the previous entity's
                // title, so that object no longer triggers rebinds.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // 0xe = selected bit + entity bit + full bit, so a title-only change (0x1) leaves the
        // color alone.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // This re-registration also replaces the listener of a previous entity's selected
                // observable.
                updateRegistration(1, viewModelSelected);
                // read viewModel.selected.get() ? @color/color_ED4E39 : @color/color_475468
                viewModelSelectedTitleColor = getColorFromResource(title, viewModelSelected != null && viewModelSelected.get() ? R.color.color_ED4E39 : R.color.color_475468);
            // A missing entity or selected observable counts as not selected and falls back to
            // color_475468; the color is resolved against the title view on every pass.
            this.title.setTextColor(viewModelSelectedTitleColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
