package unnamed;

import android.view.View;

/** Hears a guide overlay show, its highlighted view tapped, and the overlay go. */
public interface OnGuideListener {
    void onShown();

    void onHighlightClick(View target);

    void onDismiss();
}
