/*
 * Builds a bottom sheet from a layout binding and wires its three buttons, each of which dismisses
 * the sheet before doing its action. The caller decides what collecting means through a click
 * listener, while sharing opens the post's detail link here, and nothing appears until show is
 * called.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnotor.nicaifu.databinding.DialogStarFindBottomBinding;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;
import com.pelnotor.nicaifu.ui.view.dialog.DialogFromBottom;

/** The "more" sheet of a plaza post: collect it, share (open) it, or close the sheet. */
public final class MoreActionDialog {
    private final DialogFromBottom dialog;

    public MoreActionDialog(Context context, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records record,
                            View.OnClickListener onCollect) {
        dialog = new DialogFromBottom(context);
        DialogStarFindBottomBinding binding = DialogStarFindBottomBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.tvStarFindCollect.setOnClickListener(v -> {
            dialog.dismiss();
            // The view passed on is the tapped collect button.
            onCollect.onClick(v);
        });
        binding.tvStarFindShare.setOnClickListener(v -> {
            dialog.dismiss();
            // The record's id is appended directly after the detail prefix, with no separator
            // added here.
            AppLinkRouter.openLink(context, ApiUrls.detailUrlPrefix() + record.getId());
        });
        binding.btnStarFindCloseDialog.setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
