package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The span of an ncf_link tag: its href opens through the app's router, its color (if given)
 * colours the text.
 */
public class LinkSpan extends ClickableSpan {

    public final Map<String, String> attributes;

    public LinkSpan(Map<String, String> attributes) {
        this.attributes = new HashMap<>(attributes);
    }

    @Override
    public void onClick(View widget) {
        String href = attributes.get("href");
        if (href != null) {
            AppLinkRouter.openLink(widget.getContext(), href);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        String color = attributes.get("color");
        if (color != null) {
            try {
                ds.setColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // an unknown colour keeps the link colour
            }
        }
    }
}
