// Stand-in for androidx.databinding:databinding-adapters (not served).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewBindingAdapter {
  /** Sets the text unless the view already shows the same characters. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    if (text == old || (text == null && old.length() == 0)) return;
    if (text != null && TextUtils.equals(text, old) && !(text instanceof android.text.Spanned)) return;
    view.setText(text);
  }

  /** The size arrives in pixels, as a dimension expression gives it. */
  public static void setTextSize(TextView view, float size) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }
}
