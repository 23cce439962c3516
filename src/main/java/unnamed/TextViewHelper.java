/*
 * Formats a rate string into a TextView through the INSTANCE singleton; bindRate is the same call.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnotor.nicaifu.R;

/** Shows a rate such as "12.5" or "-3.2%" as a percentage: red when it rises, green when it falls. */
public final class TextViewHelper {
    public static final TextViewHelper INSTANCE = new TextViewHelper();

    private TextViewHelper() {
    }

    public void setRateText(TextView view, String rate) {
        if (TextUtils.isEmpty(rate) || "--".equals(rate)) {
            view.setText("--");
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_A1ADBB));
            return;
        }
        double value;
        try {
            // Every + and % sign is removed before parsing. Text that still fails to parse counts
            // as 0, so "abc" shows as "abc%" in the neutral colour.
            value = Double.parseDouble(rate.replace("%", "").replace("+", ""));
        } catch (NumberFormatException e) {
            value = 0;
        }
        // Example: "12.5" shows as "12.5%" and "-3.2%" stays as it is. "+0.00" parses to 0 and
        // gets the neutral colour.
        view.setText(rate.endsWith("%") ? rate : rate + "%");
        int color = value > 0 ? R.color.color_ED4E39 : value < 0 ? R.color.color_24b324 : R.color.color_282C3C;
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    public void bindRate(TextView view, String rate) {
        setRateText(view, rate);
    }
}
