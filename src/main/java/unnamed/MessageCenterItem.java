/*
 * The field references are final and set once in the constructor, and each getter returns the same
 * ObservableField instance. A binding that observes a field therefore sees later set calls made
 * through the getter, for example marking the row read by setting isHaveRedDot to "0". jumpUrl is
 * a plain String, so it cannot change after construction.
 */
package unnamed;

import androidx.databinding.ObservableField;

/**
 * One row of the message list: ids and texts the row binds, the read flag ("1" unread, "0" read)
 * and the link a tap opens.
 */
public final class MessageCenterItem {
    private final ObservableField<String> id;
    private final ObservableField<String> title;
    private final ObservableField<String> subtitle;
    private final ObservableField<String> content;
    private final ObservableField<String> time;
    private final ObservableField<String> isHaveRedDot;
    /**
     * The link a tap opens; unlike the other fields it is not observable.
     */
    private final String jumpUrl;

    /**
     * The fields are stored as given, so the caller and this row share the same ObservableField
     * objects. A null passed here comes back from its getter as null.
     */
    public MessageCenterItem(ObservableField<String> id, ObservableField<String> title, ObservableField<String> subtitle,
                             ObservableField<String> content, ObservableField<String> time,
                             ObservableField<String> isHaveRedDot, String jumpUrl) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.time = time;
        this.isHaveRedDot = isHaveRedDot;
        this.jumpUrl = jumpUrl;
    }

    public ObservableField<String> getId() {
        return id;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public ObservableField<String> getTime() {
        return time;
    }

    public ObservableField<String> getIsHaveRedDot() {
        return isHaveRedDot;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
