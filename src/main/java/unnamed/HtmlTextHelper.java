package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Text from the server with HTML markup, including strike-through and the app's ncf_link tag
 * ({@link StrikethroughTagHandler}).
 */
public class HtmlTextHelper {

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String text) {
        return Html.fromHtml(text == null ? "" : text, null, new StrikethroughTagHandler());
    }

    public static void setHtml(TextView view, String text) {
        view.setText(fromHtml(text));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
