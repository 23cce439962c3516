package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardInvestmentBinding;
import com.pelnotor.nicaifu.ui.newhome.adapter.BriefingCardBannerAdapter;
import com.pelnotor.nicaifu.ui.newhome.adapter.BriefingCardInvestmentAdapter;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the investment-opportunity card (COLLECTION): its title and picture from the card's
 * config, and its rows (banner, information, product, picture with text) in a list. A card whose
 * rows need more than the banner's room asks for a taller banner (its ExpandInfo).
 */
public final class BriefingCardInvestmentHelper {
    public static final int STATUS_EXPANDED = 1;
    public static final int STATUS_FITS = 2;
    private static final float BANNER_ROOM_DP = 220f;
    private final BriefingCardBannerAdapter adapter;
    private final ExpandInfo info = new ExpandInfo();
    private NewHomeCommonDataEntity card;

    public BriefingCardInvestmentHelper(BriefingCardBannerAdapter adapter, BriefingCardPresenterView cardItem) {
        this.adapter = adapter;
    }

    public void bind(LayoutBriefingCardInvestmentBinding binding, NewHomeCommonDataEntity item) {
        card = item;
        info.position = adapter.getSelectedPosition();
        ImageConfigDataEntity config = item.getConfig().isEmpty() ? null : GsonUtils.fromJson(item.getConfig(), ImageConfigDataEntity.class);
        if (config != null) {
            binding.tvInvestmentTitle.setText(config.getTitle());
            ImageBindings.loadImage(binding.ivInvestmentIllustration, config.getImgUrl());
        }
        List<BriefingCardInvestmentModuleDataEntity> rows = new ArrayList<>();
        for (NewHomeCommonDataEntity component : item.getComponentInfos()) {
            BriefingCardInvestmentModuleDataEntity row = new BriefingCardInvestmentModuleDataEntity();
            row.setId(component.getId());
            row.setParentId(component.getParentId());
            row.setType(component.getType());
            row.setConfig(component.getConfig());
            rows.add(row);
        }
        binding.rvInvestmentContentList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.rvInvestmentContentList.setAdapter(new BriefingCardInvestmentAdapter(rows));
        binding.rvInvestmentContentList.post(() -> {
            info.heightDp = SizeUtils.px2dp(binding.rvInvestmentContentList.getHeight());
            info.status = info.heightDp > BANNER_ROOM_DP ? STATUS_EXPANDED : STATUS_FITS;
        });
    }

    public ExpandInfo getInfo() {
        return info;
    }

    /** Reports the card as seen. */
    public void trackExposure() {
        if (card != null) {
            AnalyticsTracker.INSTANCE.trackPageView(card.getParentId(), card.getId(), null);
        }
    }

    /** Where the card is, how tall its rows are (dp) and whether they need more room than the banner has. */
    public static final class ExpandInfo {
        private int status = STATUS_FITS;
        private float heightDp;
        private int position = -1;

        public int position() {
            return position;
        }

        public int status() {
            return status;
        }

        public float heightDp() {
            return heightDp;
        }
    }
}
