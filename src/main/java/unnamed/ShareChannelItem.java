package unnamed;

/**
 * One entry of the share grid: the channel's key, its icon and its name.
 */
public class ShareChannelItem {
    private final int channel;
    private final int iconRes;
    private final String title;

    public ShareChannelItem(int channel, int iconRes, String title) {
        this.channel = channel;
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getChannel() {
        return channel;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
