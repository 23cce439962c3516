package unnamed;

/** One icon of the fund page's header: its picture and title. */
public final class FundHeaderItem {
    private final int icon;
    private final String title;

    public FundHeaderItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
