package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One tab of a tab strip (message centre, star page): its title, whether it is selected (its
 * indicator shows) and whether its icon (badge) shows.
 */
public final class MessageCenterTab {
    private final ObservableField<String> title;
    private final ObservableBoolean selected;
    private final ObservableBoolean iconVisible;

    public MessageCenterTab(ObservableField<String> title, ObservableBoolean selected, ObservableBoolean iconVisible) {
        this.title = title;
        this.selected = selected;
        this.iconVisible = iconVisible;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public ObservableBoolean getIndicator() {
        return selected;
    }

    public ObservableBoolean getIconVisible() {
        return iconVisible;
    }

    public ObservableBoolean getBadgeVisible() {
        return iconVisible;
    }
}
