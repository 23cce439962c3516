/*
 * Drives the header's guest and user texts from an ObservableBoolean. setSignedIn registers the
 * boolean as local field 0 and sets dirty bit 0x1. A later change in the boolean's value arrives
 * through onFieldChange and sets the same bit, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock. When either bit is set, it reads the boolean and
 * makes exactly one of the two texts visible. All flag access goes through synchronized(this), so
 * a setter on another thread and a rebind cannot lose a bit.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemNewHomePageHeaderBindingImpl extends ItemNewHomePageHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the four id-only views to slots 3 to 6. Slot 0 is the root, and slots 1 and 2,
        // which hold guestText and userText, are not listed in this table.
        sViewsWithIds.put(R.id.iv_new_home_icon, 3);
        sViewsWithIds.put(R.id.iv_new_home_search_icon, 4);
        sViewsWithIds.put(R.id.iv_new_home_sign_in_icon, 5);
        sViewsWithIds.put(R.id.tv_new_home_sign_in_text, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so a pass is pending from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ItemNewHomePageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound texts and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemNewHomePageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, making room for the observable registered at index 0.
        // The casts must follow slot order: guestText is slot 1 and userText is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two bound texts after mapping, as is done for the root.
        this.guestText.setTag(null);
        this.userText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It falls inside the 0x3 mask that
                // executeBindings tests, so the visibilities are rewritten even when no boolean
                // was ever set.
                mDirtyFlags = 2;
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
        // Only id 12 is handled, and it is the same id the setter notifies. Any other id returns
        // false. A value that is not an ObservableBoolean throws a ClassCastException.
        if (12 == variableId) {
            setSignedIn((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignedIn(@Nullable ObservableBoolean SignedIn) {
        // Registers before storing, which moves the change listener from any earlier boolean to
        // this one. Passing null drops the registration.
        updateRegistration(0, SignedIn);
        this.mSignedIn = SignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that id 12 changed, and then schedules a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so every other local field id is ignored.
            case 0 :
                return onChangeSignedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSignedIn(ObservableBoolean SignedIn, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so only that id marks
        // bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs after this point
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean signedInGet = false;
        int tvNewHomeUserLoginVISIBLETvNewHomeGuestLoginGONE = 0;
        int tvNewHomeUserLoginGONETvNewHomeGuestLoginVISIBLE = 0;

        // Read once into a local, so both visibility values come from the same boolean even if the
        // field is replaced during the pass.
        androidx.databinding.ObservableBoolean signedIn = mSignedIn;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null boolean leaves signedInGet false, so the guest text shows and the user
                // text hides.
                if (signedIn != null) {
                    // read signedIn.get()
                    signedInGet = signedIn.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(signedInGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read signedIn.get() ? View.VISIBLE : View.GONE
                tvNewHomeUserLoginVISIBLETvNewHomeGuestLoginGONE = ((signedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read signedIn.get() ? View.GONE : View.VISIBLE
                tvNewHomeUserLoginGONETvNewHomeGuestLoginVISIBLE = ((signedInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, with signedIn.get() true, guestText gets GONE and userText gets VISIBLE;
        // false or null does the reverse. With neither bit set, both views keep their earlier
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.guestText.setVisibility(tvNewHomeUserLoginGONETvNewHomeGuestLoginVISIBLE);
            this.userText.setVisibility(tvNewHomeUserLoginVISIBLETvNewHomeGuestLoginGONE);
        }
    }
}
