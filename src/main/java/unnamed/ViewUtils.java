/*
 * Static view helpers. Each one shows a view with its content, or makes it INVISIBLE when the
 * content is null or empty, so the view keeps its layout space. A null view is ignored.
 * highlightSymbols gives each character of a string its own absolute size span.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ViewUtils {

  public static void setButtonText(Button textView, String value) {
    if (textView != null) {
      if (value == null || TextUtils.isEmpty(value)) {
        // INVISIBLE rather than GONE keeps the button's space, so neighbouring views do not shift.
        textView.setVisibility(View.INVISIBLE);
      } else {
        textView.setVisibility(View.VISIBLE);
        textView.setText(value);
      }
    }
  }

  public static void loadImage(ImageView imageView, String url) {
    if (imageView != null) {
      if (url == null || TextUtils.isEmpty(url)) {
        imageView.setVisibility(View.INVISIBLE);
      } else {
        imageView.setVisibility(View.VISIBLE);
        // Glide takes the image view's own context, so callers pass only the view.
        Glide.with(imageView.getContext()).load(url).into(imageView);
      }
    }
  }

  public static void setTextOrHide(TextView textView, String value) {
    if (textView != null) {
      if (value == null || TextUtils.isEmpty(value)) {
        textView.setVisibility(View.INVISIBLE);
      } else {
        textView.setVisibility(View.VISIBLE);
        textView.setText(value);
      }
    }
  }

  /**
   * 将%+~符号放大处理
   */
  public static SpannableString highlightSymbols(
      String string, int origin_text_size, int big_text_size) {
    // A null or empty string returns null rather than an empty span, so callers must handle null.
    if (string == null || string.equals("")) return null;
    SpannableString spannableString = new SpannableString(string);
    int lenth = spannableString.length();
    // Each character gets a pixel-size span; for "5%+", '5' gets origin_text_size and '%' and '+'
    // get big_text_size.
    for (int i = 0; i < lenth; i++) {
      if (spannableString.charAt(i) == '%'
          || spannableString.charAt(i) == '+'
          || spannableString.charAt(i) == '~') {
        spannableString.setSpan(
            new AbsoluteSizeSpan(big_text_size),
            i,
            i + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      } else {
        spannableString.setSpan(
            new AbsoluteSizeSpan(origin_text_size), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }
}
