/*
 * Binds a recommended-products row and passes the item's first component info to the recommend
 * product view. The binding stored in bind lets recycle ask that same view to report product
 * exposure.
 */
package unnamed;

import com.pelnotor.nicaifu.databinding.ItemNewHomeMainRecommendedProductsBinding;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeMainRecommendProductView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendedProductsHolder {


    @Nullable
    public ItemNewHomeMainRecommendedProductsBinding binding;

    public final void bind(@NotNull ItemNewHomeMainRecommendedProductsBinding binding, @NotNull NewHomeCommonDataEntity itemData) {
        this.binding = binding;

        // The binding is stored before this check, so recycle still works when there is no
        // component, and the view keeps whatever data it had before.
        if (itemData.getComponentInfos().isEmpty()) {
            return;
        }

        NewHomeCommonDataEntity itemData1 = itemData.getComponentInfos().get(0);

        binding.recommendProductView.setData(itemData1);
    }

    public final void recycle() {
        // If bind was never called, recycle does nothing.
        if (binding != null) {
            NewHomeMainRecommendProductView view = binding.recommendProductView;
            if (view != null) {
                view.trackProductExposure();
            }
        }
    }

}
