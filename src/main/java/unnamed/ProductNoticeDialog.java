/*
 * Shows a product list from a DqModel.DataEntity in a dialog that back presses and outside taps
 * cannot close. onCreate sizes the dialog, sets the title and calls addProducts. addProducts
 * builds one ProductItemHolder per non-null entry, fills or hides its views, adds tag chips, wires
 * click handlers and appends the row to the container. Tapping a row opens its url, logs event
 * 2076 and dismisses. Tapping an enabled button opens btn_url and logs the same event without
 * dismissing. An empty or null product list makes the dialog dismiss itself.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.dq.DqModel;
import com.pelnotor.nicaifu.updatelib.BaseDialog;

import java.util.List;

public class ProductNoticeDialog extends BaseDialog {

  public TextView titleView;

  public LinearLayout container;

  public DqModel.DataEntity data;

  public ProductNoticeDialog(Context context, DqModel.DataEntity data) {
    super(context);
    this.data = data;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ncf_dialog_notice_dq);
    // Width is the screen width in pixels less the pixel size of 30dp, which leaves a margin on
    // the sides.
    int dialogWidth = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dpToPx(context, 30.0f);
    int dialogHeight = 0;
    setDialogSize(dialogWidth, dialogHeight);
    // With both of these off, the dialog closes only through the close button, a row tap, or
    // addProducts finding no products.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    findViewById(R.id.notice_close).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dismiss();
          AnalyticsTracker2.onEvent(2077);
        }
    });
    titleView = findViewById(R.id.title);
    container = findViewById(R.id.container);
    // With null data, the title and the list stay as the layout defines them.
    if (data != null) {
      titleView.setText(data.getTitle());
      addProducts();
    }
  }

  public final void addProducts() {
    // addProducts reads data without a null check, so it relies on the check made in onCreate.
    List<DqModel.DataEntity.ItemsEntity.ListEntity> products = data.getList();
    if (products == null || products.isEmpty()) {
      // No products means nothing to show, so the dialog dismisses itself from inside onCreate.
      dismiss();
      return;
    }
    for (final DqModel.DataEntity.ItemsEntity.ListEntity productEntity : products) {
      if (productEntity == null) {
        continue;
      }
      ProductItemHolder productItemHolder = new ProductItemHolder();
      // The logo is shown only for icon URLs starting with "http"; otherwise its visibility stays
      // as the layout sets it.
      if (!TextUtils.isEmpty(productEntity.getProduct_icon()) && productEntity.getProduct_icon().startsWith("http")) {
        productItemHolder.getLogo().setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(productEntity.getProduct_icon()).into(productItemHolder.getLogo());
      }
      ViewUtils.setTextOrHide(productItemHolder.getName(), productEntity.getProfit_radio_txt());
      ViewUtils.setTextOrHide(productItemHolder.getProfit(), productEntity.getProfit_radio());
      ViewUtils.setTextOrHide(productItemHolder.getProfitDesc(), productEntity.getTips());
      ViewUtils.setTextOrHide(productItemHolder.getTime(), productEntity.getNote());
      ViewUtils.setTextOrHide(productItemHolder.getTimeDesc(), productEntity.getDays_note());
      // Labels containing a line break get the smaller 12sp dimension. It is applied with
      // COMPLEX_UNIT_PX because getDimensionPixelSize has already converted it to pixels.
      if (!TextUtils.isEmpty(productEntity.getBtn_text()) && productEntity.getBtn_text().contains("\n")) {
        productItemHolder.getButton().setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.pelnotor.nicaifu.framework.R.dimen.ncf_sp_12));
      }
      ViewUtils.setTextOrHide(productItemHolder.getButton(), productEntity.getBtn_text());
      if (productEntity.getIcon_title() != null && !productEntity.getIcon_title().isEmpty()) {
        for (String tag : productEntity.getIcon_title()) {
          // Blank or whitespace-only tags are skipped. Each tag is parsed as HTML and inflated
          // without attaching, then added to the row's tag container.
          if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(tag.trim())) {
            View tagView = LayoutInflater.from(getContext()).inflate(
                    R.layout.ncf_product_tag, productItemHolder.getTagContainer(), false);
            ((TextView) tagView.findViewById(R.id.tag)).setText(HtmlTextHelper.fromHtml(tag));
            productItemHolder.getTagContainer().addView(tagView);
          }
        }
      }
      // A row becomes clickable only when it has a url.
      if (!TextUtils.isEmpty(productEntity.getUrl())) {
        ViewClicks.clicks(productItemHolder.getRoot()).subscribe(value -> {
          onProductClick(productEntity, value);
        });
      }
      ViewUtils.loadImage(productItemHolder.getRecommTag(), productEntity.getHot_icon());
      // Any non-zero status disables the button and registers no click handler. Status 0 enables
      // it, but a click handler is added only when btn_url is non-empty.
      if (productEntity.getStatus() != 0) {
        productItemHolder.getButton().setEnabled(false);
      } else {
        productItemHolder.getButton().setEnabled(true);
        if (!TextUtils.isEmpty(productEntity.getBtn_url())) {
          ViewClicks.clicks(productItemHolder.getButton()).subscribe(value -> {
            onButtonClick(productEntity, value);
          });
        }
      }
      // Rows are appended in list order, after every view in the row has been filled.
      container.addView(productItemHolder.itemView);
    }
  }

  /**
   * The clicked value is ignored. The dialog is dismissed before the tracking call that records
   * the url.
   */
  public final void onProductClick(DqModel.DataEntity.ItemsEntity.ListEntity products, Object value) {
    AppLinkRouter.openLink(getContext(), products.getUrl());
    AnalyticsTracker2.onEvent(2076);
    dismiss();
    AnalyticsTracker2.track("tab_wode_tanchuang", products.getUrl());
  }

  /**
   * Uses the same event id as a row tap but leaves the dialog open.
   */
  public final void onButtonClick(DqModel.DataEntity.ItemsEntity.ListEntity products, Object value) {
    AppLinkRouter.openLink(getContext(), products.getBtn_url());
    AnalyticsTracker2.onEvent(2076);
  }

  /**
   * The holder is an inner class because it uses the dialog's getContext() and container. It
   * inflates a row without attaching it, and addProducts attaches itemView later.
   */
  public class ProductItemHolder {

    public View itemView;
    public LinearLayout root;
    public ImageView logo;
    public TextView name;
    public LinearLayout tagContainer;
    public TextView profit;
    public TextView profitDesc;
    public TextView time;
    public TextView timeDesc;
    public TextView button;
    public ImageView recommTag;

    public ProductItemHolder() {
      itemView = LayoutInflater.from(getContext()).inflate(R.layout.ncf_dq_item_product_item, container, false);
      root = itemView.findViewById(R.id.root);
      // Every row gets the shade background and an elevation of 4.
      root.setBackgroundResource(R.drawable.ncf_dq_notice_shade);
      ViewCompat.setElevation(root, 4f);
      logo = itemView.findViewById(R.id.product_logo);
      name = itemView.findViewById(R.id.product_name);
      tagContainer = itemView.findViewById(R.id.tag_container);
      profit = itemView.findViewById(R.id.product_profit);
      profitDesc = itemView.findViewById(R.id.product_profit_desc);
      time = itemView.findViewById(R.id.product_time);
      timeDesc = itemView.findViewById(R.id.product_time_desc);
      button = itemView.findViewById(R.id.product_btn);
      recommTag = itemView.findViewById(R.id.product_recomm_tag);
    }

    public TextView getButton() {
      return button;
    }

    public ImageView getLogo() {
      return logo;
    }

    public TextView getName() {
      return name;
    }

    public TextView getProfit() {
      return profit;
    }

    public TextView getProfitDesc() {
      return profitDesc;
    }

    public ImageView getRecommTag() {
      return recommTag;
    }

    public TextView getTime() {
      return time;
    }

    public TextView getTimeDesc() {
      return timeDesc;
    }

    public LinearLayout getRoot() {
      return root;
    }

    public LinearLayout getTagContainer() {
      return tagContainer;
    }
  }
}
