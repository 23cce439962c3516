/*
 * Keeps a message-center list row in step with a MessageCenterItem whose content, subtitle, time
 * and title are ObservableField<String> values. setItem and the four onChange handlers each set
 * one bit in mDirtyFlags. executeBindings snapshots those bits and rereads and rewrites only the
 * fields whose bits are set. Each reread also calls updateRegistration, so the binding listens to
 * the field object the current item holds and drops the old one. Slot numbers 0 to 3 tie together
 * the onFieldChange switch, the updateRegistration calls and the flag bits 0x1 to 0x8.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

import unnamed.MessageCenterItem;

public class ItemMessageCenterListBindingImpl extends ItemMessageCenterListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no binding expression, so they are found by ID into slots 5, 6
        // and 7.
        sViewsWithIds.put(R.id.view_message_center_list_reddot, 5);
        sViewsWithIds.put(R.id.view_message_center_list_bottom, 6);
        sViewsWithIds.put(R.id.tv_message_center_list_detail, 7);
    }
    // views
    @NonNull
    public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemMessageCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: the root, four bound text views, and the three ID-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMessageCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are needed because each of the item's four ObservableFields is
        // registered in its own slot, 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessageCenterListTitle.setTag(null);
        this.tvMessageCenterListTime.setTag(null);
        this.tvMessageCenterListContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the invalidateAll bit; every mask in executeBindings includes it, so
                // it forces all four fields to be reread.
                mDirtyFlags = 0x20L;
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
        // Variable id 3 is routed to setItem; any other id is reported as not set.
        if (3 == variableId) {
            setItem((MessageCenterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageCenterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 marks the item itself, so a new item rereads all four fields because every
            // section mask contains 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the switch cases must keep the
        // same numbering as the registration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        // Field ID 0 is the data binding "all properties" ID, which ObservableField sends when its
        // value changes; other IDs are ignored and return false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed under the lock so changes that arrive during binding set fresh
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        MessageCenterItem item = mItem;
        // variables
        java.lang.String itemContentGet = null;
        java.lang.String itemSubtitleGet = null;
        java.lang.String itemTimeGet = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;

        // 0x3f is the union of all six flag bits; when no bit is set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the content bit plus the item and invalidateAll bits; for example, a content
            // change alone gives dirty 0x1, so this block runs and the subtitle, time and title
            // blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
                // Registering even a null field is needed: it removes the listener from the
                // previous item's field, so a replaced item no longer triggers rebinds.
                updateRegistration(0, itemContent);

                // A null field, like a null item, leaves the text null, and that null is still
                // written to the view.
                if (itemContent != null) {
                    // read item.content.get()
                    itemContentGet = itemContent.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
                updateRegistration(1, itemSubtitle);

                if (itemSubtitle != null) {
                    // read item.subtitle.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
                updateRegistration(2, itemTime);

                if (itemTime != null) {
                    // read item.time.get()
                    itemTimeGet = itemTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                updateRegistration(3, itemTitle);

                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCenterListTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCenterListTime, itemTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCenterListContent, itemContentGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.content
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item.time
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
