/*
 * Writes a product's increase text into a TextView and colours it by sign, and formatIncrease,
 * bindIncrease and applyTo forward to format unchanged.
 */
package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.ui.home.HomeModel

/** Shows a product's increase, red when it rises and green when it falls. */
object ProductIncreaseFormatter {
    @JvmStatic
    fun format(textView: TextView?, entity: HomeModel.DataBaseEntity) {
        // A null view is skipped quietly.
        textView ?: return
        val increase = entity.increase
        textView.text = increase
        // The text is trimmed and then checked for a leading minus, which picks the falling
        // colour, so "-0.5%" takes it while "0.00" or "+1.2" take the rising one.
        val color = if (increase.trim().startsWith("-")) R.color.color_24b324 else R.color.color_ED4E39
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    @JvmStatic
    fun formatIncrease(textView: TextView?, entity: HomeModel.DataBaseEntity) = format(textView, entity)

    @JvmStatic
    fun bindIncrease(textView: TextView?, entity: HomeModel.DataBaseEntity) = format(textView, entity)

    @JvmStatic
    fun applyTo(textView: TextView?, entity: HomeModel.DataBaseEntity) = format(textView, entity)
}
