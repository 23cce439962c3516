/*
 * Implements the star-find offer item binding. It maps the inflated views into the base class
 * fields and records changed inputs as bits in mDirtyFlags. When executeBindings runs, it copies
 * the offer data into the views. setOfferItem sets 0x2, setRegard sets 0x4, and invalidateAll sets
 * 0x8; each then requests a rebind. executeBindings takes and clears the mask under the object
 * lock, then recomputes only the groups whose inputs changed. Mask 0xa (offer item or invalidate)
 * drives the texts, the follow button and rootLayout's visibility. Mask 0xc (regard or invalidate)
 * drives mboundView7's visibility.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

import unnamed.StarFindPresenter;

public class ItemStarFindViewpageItemBindingImpl extends ItemStarFindViewpageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 11 are found by id; mapBindings
        // fills slots 0 to 7 from the views' own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_star_find_firm_offer_account_amount_title, 8);
        sViewsWithIds.put(R.id.tv_star_find_firm_offer_whole_income_title, 9);
        sViewsWithIds.put(R.id.view_star_find_firm_offer_click, 10);
        sViewsWithIds.put(R.id.tv_star_find_firm_offer_transaction_tag, 11);
    }
    // views
    @NonNull
    public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;
    @NonNull
    public final android.view.View mboundView7;

    public ItemStarFindViewpageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array to cover slots 0 through 11, the highest of which is used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemStarFindViewpageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views keep no
        // binding tags.
        this.rootLayout.setTag(null);
        this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.holdAmountText.setTag(null);
        this.fundPoolNameText.setTag(null);
        this.followButton.setTag(null);
        this.tradeTipText.setTag(null);
        this.wholeIncomeText.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so every bound view is written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own passes both the 0xa and 0xc tests in
                // executeBindings, so every view group is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from setters whose pass has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 16 to the listener, 3 to the offer item and 1 to regard. Ids 3
        // and 1 match the ids the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (16 == variableId) {
            setListener((StarFindPresenter) variable);
        }
        else if (3 == variableId) {
            setOfferItem((com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity) variable);
        }
        else if (1 == variableId) {
            setRegard((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable StarFindPresenter Listener) {
        // Only stores the presenter. It sets no dirty bit, and executeBindings never reads it.
        this.mListener = Listener;
    }
    @Override
    public void setOfferItem(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity OfferItem) {
        this.mOfferItem = OfferItem;
        synchronized(this) {
            // 0x2 marks the offer item; executeBindings tests it through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings. Bits ORed in by several setters accumulate until that pass
        // runs.
        super.requestRebind();
    }
    @Override
    public void setRegard(@Nullable java.lang.Boolean Regard) {
        this.mRegard = Regard;
        synchronized(this) {
            // 0x4 marks the regard flag; executeBindings tests it through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter that runs during binding
            // sets its bit in the fresh mask and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity offerItem = mOfferItem;
        java.lang.Boolean regard = mRegard;

        java.lang.String offerItemTotalHoldAmtFormat = null;
        java.lang.String offerItemFundPoolName = null;
        int followButtonColorAColor_A1ADBBColorWhite = 0;
        java.lang.String offerItemTradeTip = null;
        int rootLayoutVisibility = 0;
        boolean offerItemRegard = false;
        java.lang.String offerItemTotalIncomeFormat = null;
        int regardIntViewVISIBLEViewGONE = 0;
        java.lang.String followButtonColorAColor_A1ADBBColorWhiteFollowButtonAndroidStringGuanZhu = null;
        boolean followButtonColorAColor_A1ADBBColorWhiteOfferItemRegard = false;
        boolean RegardSafeUnboxRegard = false;

        // Runs when the offer item changed or on invalidate. If the item is null, the texts stay
        // null and offerItemRegard stays false, so the false branch of each conditional applies.
        if ((dirtyFlags & 0xaL) != 0) {



                if (offerItem != null) {
                    // read offerItem.totalHoldAmtFormat
                    offerItemTotalHoldAmtFormat = offerItem.getTotalHoldAmtFormat();
                    // read offerItem.fundPoolName
                    offerItemFundPoolName = offerItem.getFundPoolName();
                    // read offerItem.regard
                    offerItemRegard = offerItem.isRegard();
                    // read offerItem.tradeTip
                    offerItemTradeTip = offerItem.getTradeTip();
                    // read offerItem.totalIncomeFormat
                    offerItemTotalIncomeFormat = offerItem.getTotalIncomeFormat();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(offerItemRegard) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read offerItem.regard ? color_A1ADBB : color_white
                followButtonColorAColor_A1ADBBColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(followButton, offerItemRegard ? R.color.color_A1ADBB : com.pelnotor.nicaifu.framework.R.color.color_white);
                // read offerItem.regard ? "已关注" : "+关注"
                followButtonColorAColor_A1ADBBColorWhiteFollowButtonAndroidStringGuanZhu = offerItemRegard ? "已关注" : "+关注";
                // read !offerItem.regard
                followButtonColorAColor_A1ADBBColorWhiteOfferItemRegard = !offerItemRegard;
                // read offerItem.regard ? View.VISIBLE : View.INVISIBLE
                rootLayoutVisibility = ((offerItemRegard) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when regard changed or on invalidate. safeUnbox turns null into false. For example,
        // setRegard(null) or setRegard(false) leaves mboundView7 GONE, and setRegard(true) makes
        // it VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(regard)
                RegardSafeUnboxRegard = androidx.databinding.ViewDataBinding.safeUnbox(regard);
            if((dirtyFlags & 0xcL) != 0) {
                if(RegardSafeUnboxRegard) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(regard) ? View.VISIBLE : View.GONE
                regardIntViewVISIBLEViewGONE = ((RegardSafeUnboxRegard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applies the offer values. An item with regard true shows rootLayout VISIBLE and makes
        // the follow button unclickable, with the color_A1ADBB color and the first of its two
        // labels. An item with regard false makes rootLayout INVISIBLE and the button clickable
        // with white text.
        if ((dirtyFlags & 0xaL) != 0) {

                this.rootLayout.setVisibility(rootLayoutVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holdAmountText, offerItemTotalHoldAmtFormat);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundPoolNameText, offerItemFundPoolName);
                this.followButton.setClickable(followButtonColorAColor_A1ADBBColorWhiteOfferItemRegard);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonColorAColor_A1ADBBColorWhiteFollowButtonAndroidStringGuanZhu);
                this.followButton.setTextColor(followButtonColorAColor_A1ADBBColorWhite);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeTipText, offerItemTradeTip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wholeIncomeText, offerItemTotalIncomeFormat);
        }
        // Only this view depends on the separate regard variable, so it is updated apart from the
        // offer-driven group.
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView7.setVisibility(regardIntViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): offerItem
        flag 2 (0x4L): regard
        flag 3 (0x8L): null
    flag mapping end*/
}
