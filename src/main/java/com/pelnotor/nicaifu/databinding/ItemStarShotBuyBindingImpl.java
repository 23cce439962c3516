/*
 * Binds a summary item for one investment result: an entity supplies the title, holdings, income,
 * trade count, yearly rate and trade date, and a nullable Boolean chooses between a VIP and a
 * non-VIP set of panels. Each setter stores its value, raises a dirty bit under the object lock
 * and asks for a rebind. executeBindings later takes a snapshot of the bits, clears them, and
 * writes only the views whose inputs changed. Bit 0x1 stands for the entity, 0x2 for the VIP flag
 * and 0x4 for a full refresh.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.R;

public class ItemStarShotBuyBindingImpl extends ItemStarShotBuyBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indexes 14 to 25 in the bindings array; each index must match the
     * slot the constructor casts, or the wrong view reaches a field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_star_counselor_recommend_vip, 14);
        sViewsWithIds.put(R.id.tv_star_shot_year_profit_hint_vip, 15);
        sViewsWithIds.put(R.id.tv_star_shot_total_assets_hint_vip, 16);
        sViewsWithIds.put(R.id.guide_line_vip, 17);
        sViewsWithIds.put(R.id.tv_star_shot_total_profit_hint_vip, 18);
        sViewsWithIds.put(R.id.cl_star_counselor_transaction, 19);
        sViewsWithIds.put(R.id.iv_star_shot_transaction_notice, 20);
        sViewsWithIds.put(R.id.cl_star_counselor_recommend, 21);
        sViewsWithIds.put(R.id.tv_star_shot_year_profit_hint, 22);
        sViewsWithIds.put(R.id.tv_star_shot_total_assets_hint, 23);
        sViewsWithIds.put(R.id.guide_line, 24);
        sViewsWithIds.put(R.id.tv_star_shot_total_profit_hint, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public ItemStarShotBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, covering slots 0 through 25, which mapBindings
        // fills by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemStarShotBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange always returning false; slots are passed in the parent constructor's
        // parameter order, so a swapped index would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[9]
            , (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[1]
            , (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Views that take expressions are located through tags during mapping, so their tags are
        // cleared here, leaving them free for other use.
        this.shadowRecommend.setTag(null);
        this.shadowRecommendVip.setTag(null);
        this.shadowTransaction.setTag(null);
        this.tvStarShotTitle.setTag(null);
        this.tvStarShotTitleVip.setTag(null);
        this.tvStarShotTotalAssets.setTag(null);
        this.tvStarShotTotalAssetsVip.setTag(null);
        this.tvStarShotTotalProfit.setTag(null);
        // Slot 0 is always the layout's outer LinearLayout.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvStarShotTotalProfitVip.setTag(null);
        this.tvStarShotTransactionNotice.setTag(null);
        this.tvStarShotTradeCount.setTag(null);
        this.tvStarShotYearProfit.setTag(null);
        this.tvStarShotYearProfitVip.setTag(null);
        // Links this binding to the root view so it can be looked up later from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even if neither
        // setter has run yet.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in: that bit passes both the 0x5 and 0x6 masks in
     * executeBindings, so any pending bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends id 6 to setApiResult and id 8 to setVip, the same ids each setter passes to
     * notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setApiResult((com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity.ApiResultEntity) variable);
        }
        else if (8 == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, but the dirty bit is set inside it, so
     * executeBindings either sees the bit or a later rebind does.
     */
    @Override
    public void setApiResult(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity.ApiResultEntity ApiResult) {
        this.mApiResult = ApiResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so only the panel visibility pass reruns; a null value is later read as false.
     */
    @Override
    public void setVip(@Nullable java.lang.Boolean Vip) {
        this.mVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false: this binding observes no fields, so it never reacts to field-change events.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset together under the lock, so a setter that runs while views
        // are being written raises a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity.ApiResultEntity apiResult = mApiResult;
        int tradeCountInt = 0;
        java.lang.String showTitle = null;
        java.lang.String totalIncomeString = null;
        java.lang.String tradeCountStr = null;
        java.lang.String yearIncomeStr = null;
        java.lang.Boolean vip = mVip;
        java.lang.String tradeDate = null;
        java.lang.String totalHoldAmtString = null;
        double totalIncome = 0.0;
        double totalHoldAmt = 0.0;
        java.lang.String strtransactionNotice = null;
        double yearIncomeRate = 0.0;
        int colorFromColorId = 0;
        boolean yearIncomeRateGreaterThanZero = false;
        boolean vipBoolean = false;
        int vipGoneVisibility = 0;
        int vipShownVisibility = 0;
        int colorFromColorId2 = 0;

        // Runs when the entity changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null result leaves the defaults: trade count "0", holdings and income "0.0",
                // rate "0.0%", title null, and a null trade date passed to the notice format.
                if (apiResult != null) {
                    // read apiResult.tradeCount
                    tradeCountInt = apiResult.getTradeCount();
                    // read apiResult.yearIncomeRate
                    yearIncomeRate = apiResult.getYearIncomeRate();
                    // read apiResult.totalIncome
                    totalIncome = apiResult.getTotalIncome();
                    // read apiResult.totalHoldAmt
                    totalHoldAmt = apiResult.getTotalHoldAmt();
                    // read apiResult.showTitle
                    showTitle = apiResult.getShowTitle();
                    // read apiResult.tradeDate
                    tradeDate = apiResult.getTradeDate();
                }


                // read String.valueOf(apiResult.tradeCount)
                tradeCountStr = java.lang.String.valueOf(tradeCountInt);
                // read String.valueOf(apiResult.yearIncomeRate)
                yearIncomeStr = java.lang.String.valueOf(yearIncomeRate);
                // read apiResult.yearIncomeRate < 0
                yearIncomeRateGreaterThanZero = (yearIncomeRate) < (0);
                // read String.valueOf(apiResult.totalIncome)
                totalIncomeString = java.lang.String.valueOf(totalIncome);
                // read String.valueOf(apiResult.totalHoldAmt)
                totalHoldAmtString = java.lang.String.valueOf(totalHoldAmt);
                // read R.string.str_transaction_notice formatted with apiResult.tradeDate
                strtransactionNotice = tvStarShotTransactionNotice.getResources().getString(R.string.str_transaction_notice, tradeDate);
            if((dirtyFlags & 0x5L) != 0) {
                // The flag is true only for a negative rate: -1.5 gives "-1.5%" in color_24b324,
                // while 0 or 2.0 gives "0.0%" or "2.0%" in color_ED4E39; both rate views get the
                // same text and color.
                if (yearIncomeRateGreaterThanZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(apiResult.yearIncomeRate) + "%"
                yearIncomeStr = java.lang.String.valueOf(yearIncomeRate) + "%";


                // read yearIncomeRate < 0 ? R.color.color_24b324 : R.color.color_ED4E39
                colorFromColorId = ViewDataBinding.getColorFromResource(tvStarShotYearProfit, yearIncomeRateGreaterThanZero ? R.color.color_24b324 : R.color.color_ED4E39);


                // read yearIncomeRate < 0 ? R.color.color_24b324 : R.color.color_ED4E39
                colorFromColorId2 = ViewDataBinding.getColorFromResource(tvStarShotYearProfitVip, yearIncomeRateGreaterThanZero ? R.color.color_24b324 : R.color.color_ED4E39);
        }
        // safeUnbox turns a null Boolean into false, so a missing VIP flag shows the non-VIP
        // layout.
        if ((dirtyFlags & 0x6L) != 0) {
            // read vip.booleanValue()
            vipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vip);
            if((dirtyFlags & 0x6L) != 0) {
                // With VIP true, the plain recommend panel is GONE and the VIP recommend and
                // transaction panels are VISIBLE; false or null reverses all three.
                if (vipBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vip.booleanValue() ? View.GONE : View.VISIBLE
                vipGoneVisibility = ((vipBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vip.booleanValue() ? View.VISIBLE : View.GONE
                vipShownVisibility = ((vipBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when the VIP bit or the full-refresh bit is set, so an entity
        // update leaves the panels as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.shadowRecommend.setVisibility(vipGoneVisibility);
            this.shadowRecommendVip.setVisibility(vipShownVisibility);
            this.shadowTransaction.setVisibility(vipShownVisibility);
        }
        // The plain and VIP copies of each text are both written, whichever is visible, so
        // changing the VIP flag alone needs no entity rebind to show correct text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarShotTitle, showTitle);
            TextViewBindingAdapter.setText(this.tvStarShotTitleVip, showTitle);
            TextViewBindingAdapter.setText(this.tvStarShotTotalAssets, totalHoldAmtString);
            TextViewBindingAdapter.setText(this.tvStarShotTotalAssetsVip, totalHoldAmtString);
            TextViewBindingAdapter.setText(this.tvStarShotTotalProfit, totalIncomeString);
            TextViewBindingAdapter.setText(this.tvStarShotTotalProfitVip, totalIncomeString);
            // The notice text comes from the str_transaction_notice resource, with tradeDate as
            // its only format argument.
            TextViewBindingAdapter.setText(this.tvStarShotTransactionNotice, strtransactionNotice);
            TextViewBindingAdapter.setText(this.tvStarShotTradeCount, tradeCountStr);
            TextViewBindingAdapter.setText(this.tvStarShotYearProfit, yearIncomeStr);
            // Color ints were resolved from resources against each view's own context before this
            // point.
            this.tvStarShotYearProfit.setTextColor(colorFromColorId);
            TextViewBindingAdapter.setText(this.tvStarShotYearProfitVip, yearIncomeStr);
            this.tvStarShotYearProfitVip.setTextColor(colorFromColorId2);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
