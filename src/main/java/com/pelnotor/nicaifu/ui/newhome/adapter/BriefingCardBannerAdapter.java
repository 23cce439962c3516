/*
 * Feeds a banner of briefing cards, where each entry's type string selects a message, fund or
 * investment card, or an empty card for any other type. getItemViewType turns the type into a view
 * type, and onCreateHolder inflates the matching layout. onBindView and refreshItem hand the
 * binding or entry to one of three helpers. Each helper is created lazily on first use and given
 * the presenter view; the fund and investment helpers also get this adapter. Editing methods
 * change mDatas in place and send the matching notify call, while selectedPosition and
 * expandedPosition expose investment-card state to callers.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardFundBinding;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardInvestmentBinding;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardMessageBinding;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.viewholder.BannerViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BriefingCardFundPresenter;
import unnamed.BriefingCardInvestmentHelper;
import unnamed.BriefingCardMessageBinder;
import unnamed.BriefingCardPresenterView;

public final class BriefingCardBannerAdapter
        extends BannerAdapter<NewHomeCommonDataEntity, BannerViewHolder<ViewDataBinding>> {
    @NotNull
    public final Context context;
    @NotNull
    public final BriefingCardPresenterView briefingCardItem;
    @NotNull
    public final Lazy messageHelper;
    @NotNull
    public final Lazy fundHelper;
    @NotNull
    public final Lazy investmentHelper;
    /**
     * Stays -1 until an investment card is bound; afterwards it holds the position of the last one
     * bound.
     */
    public int selectedPosition;

    public BriefingCardBannerAdapter(@NotNull Context mContext, @NotNull List<NewHomeCommonDataEntity> dataList,
            @NotNull BriefingCardPresenterView briefingCardItem) {
        super(dataList);
        this.context = mContext;
        this.briefingCardItem = briefingCardItem;
        messageHelper = LazyKt.lazy(() -> new BriefingCardMessageBinder(this.context, this.briefingCardItem));
        fundHelper = LazyKt.lazy(() -> new BriefingCardFundPresenter(this.context, this, this.briefingCardItem));
        investmentHelper = LazyKt.lazy(() -> new BriefingCardInvestmentHelper(this, this.briefingCardItem));
        this.selectedPosition = -1;
    }

    /**
     * Collects the fundCode of every FUND_TRACE_DETAIL entry in list order. optString gives an
     * empty string when the key is missing, so such entries are skipped: configs {"fundCode":"A"}
     * and {} yield [A]. Malformed JSON escapes as an undeclared JSONException.
     */
    @NotNull
    public final List<String> getFundCodes() {
        try {
            List<String> codes = new ArrayList<>();
            for (NewHomeCommonDataEntity dataEntity : mDatas) {
                if ("FUND_TRACE_DETAIL".equals(dataEntity.getType())) {
                    JSONObject config = new JSONObject(dataEntity.getConfig());
                    String code = config.optString("fundCode");
                    if (code.length() > 0) {
                        codes.add(code);
                    }
                }
            }
            return codes;
        } catch (JSONException e) {
            // The throw keyword only satisfies the compiler's return check; sneakyThrow itself
            // throws before anything is returned.
            throw sneakyThrow(e);
        }
    }

    @NotNull
    public final BriefingCardFundPresenter getFundHelper() {
        return (BriefingCardFundPresenter) fundHelper.getValue();
    }

    @NotNull
    public final BriefingCardInvestmentHelper getInvestmentHelper() {
        return (BriefingCardInvestmentHelper) investmentHelper.getValue();
    }

    public final BriefingCardMessageBinder getMessageHelper() {
        return (BriefingCardMessageBinder) messageHelper.getValue();
    }

    /** The investment card's position when its rows need a taller banner, else -1. */
    public final int expandedPosition() {
        // isInitialized is checked first so this query never creates the investment helper, and it
        // answers -1 until that helper exists.
        return investmentHelper.isInitialized() ? getInvestmentHelper().getInfo().position() : -1;
    }

    /**
     * Unlike expandedPosition, this creates the investment helper if it does not exist yet.
     */
    public final BriefingCardInvestmentHelper.ExpandInfo expandedInfo() {
        return getInvestmentHelper().getInfo();
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void appendItem(@NotNull List<NewHomeCommonDataEntity> componentInfos) {
        // Only the last element of componentInfos is appended. An empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        NewHomeCommonDataEntity info = componentInfos.get(componentInfos.size() - 1);
        mDatas.add(info);
        notifyItemInserted(mDatas.size());
    }

    public final void updateItem(int position, @NotNull List<NewHomeCommonDataEntity> componentInfos) {
        // Out-of-range positions in either list are ignored; otherwise the entry at the same index
        // in componentInfos replaces the current one.
        if (position < 0 || position >= mDatas.size() || position >= componentInfos.size()) return;

        NewHomeCommonDataEntity info = componentInfos.get(position);
        mDatas.set(position, info);
        notifyItemChanged(position);
    }

    public final void removeItem(int position) {
        if (position < 0 || position >= mDatas.size()) return;

        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public final void moveItemToTop(int position) {
        // Position 0 is already on top and is skipped. Example: [A, B, C] with position 2 becomes
        // [C, A, B] and is announced as a move from 2 to 0.
        if (position <= 0 || position >= mDatas.size()) return;

        NewHomeCommonDataEntity item = mDatas.remove(position);
        mDatas.add(0, item);
        notifyItemMoved(position, 0);
    }

    public final void moveItemDown(int position) {
        // The last entry has nothing below it, so the upper bound is size - 1; with three entries
        // only positions 0 and 1 can move. Both swapped slots are rebound through one range change
        // of two.
        if (position < 0 || position >= mDatas.size() - 1) return;

        Collections.swap(mDatas, position, position + 1);
        notifyItemRangeChanged(position, 2);
    }

    public final void moveItemUp(int position) {
        // Position 0 cannot move up. The range change starts at position - 1 so it covers both
        // swapped slots.
        if (position <= 0 || position >= mDatas.size()) return;

        Collections.swap(mDatas, position, position - 1);
        notifyItemRangeChanged(position - 1, 2);
    }

    @Override
    public int getItemViewType(int position) {
        NewHomeCommonDataEntity dataEntity = mDatas.get(position);
        String type = dataEntity.getType();
        int itemType = 0;
        // The type must not be null, since a string switch throws NullPointerException on null.
        // Unknown types map to 0, which onCreateHolder turns into the empty card.
        switch (type) {
            case "FUND_TRACE_DETAIL":
                itemType = 2;
                break;
            case "COLLECTION":
                itemType = 3;
                break;
            case "NEWS":
                itemType = 1;
                break;
            default:
                break;
        }

        return itemType;
    }

    @Override
    @NotNull
    public BannerViewHolder<ViewDataBinding> onCreateHolder(@NotNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // These case numbers must match the ones produced by getItemViewType and used again in
        // refreshItem and onBindView.
        switch (viewType) {
            case 1:
                binding = inflateBinding(parent, R.layout.layout_briefing_card_message);
                break;
            case 2:
                binding = inflateBinding(parent, R.layout.layout_briefing_card_fund);
                break;
            case 3:
                binding = inflateBinding(parent, R.layout.layout_briefing_card_investment);
                break;
            default:
                binding = inflateBinding(parent, R.layout.layout_briefing_card_empty);
                break;
        }
        return new BannerViewHolder<>(binding);
    }

    public final void refreshItem(int position) {
        // Exposure reporting follows the same view-type numbers, and only the fund helper receives
        // the entry itself.
        switch (getItemViewType(position)) {
            case 1:
                getMessageHelper().trackExposure();
                break;
            case 2:
                getFundHelper().reportExposure(mDatas.get(position));
                break;
            case 3:
                getInvestmentHelper().trackExposure();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindView(@NotNull BannerViewHolder<ViewDataBinding> holder, @Nullable NewHomeCommonDataEntity item,
            int position, int size) {
        if (item == null) return;

        ViewDataBinding binding = holder.getBinding();
        // Each instanceof check keeps a helper from receiving a binding of another layout, such as
        // the empty card's.
        switch (holder.getItemViewType()) {
            case 1:
                if (binding instanceof LayoutBriefingCardMessageBinding) {
                    getMessageHelper().bindCard((LayoutBriefingCardMessageBinding) binding, item);
                }
                break;
            case 2:
                if (binding instanceof LayoutBriefingCardFundBinding) {
                    getFundHelper().bind((LayoutBriefingCardFundBinding) binding, item);
                }
                break;
            case 3:
                if (binding instanceof LayoutBriefingCardInvestmentBinding) {
                    // Set on every bind of an investment card, so it holds the most recently bound
                    // position, not necessarily the one on screen.
                    selectedPosition = position;
                    getInvestmentHelper().bind((LayoutBriefingCardInvestmentBinding) binding, item);
                }
                break;
            default:
                break;
        }
    }

    public final <DB extends ViewDataBinding> DB inflateBinding(ViewGroup parent, int layoutResId) {
        // attachToParent is false because the banner's RecyclerView adds the holder's view itself;
        // attaching here would give that view a parent too early.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutResId,
                parent,
                false);
        // Unchecked cast: DB is inferred at the call site, so a layout whose binding class differs
        // fails with ClassCastException only where the result is used.
        return (DB) binding;
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original exception is thrown as is
        // while the compiler treats T as unchecked.
        throw (T) thrown;
    }
}
