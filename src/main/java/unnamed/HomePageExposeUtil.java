package unnamed;

/** Exposure reporting of the old home feed's rows. */
public final class HomePageExposeUtil {
    private HomePageExposeUtil() {
    }

    /** Hears whether the row at a position is seen. */
    public interface OnItemViewVisibleListener {
        void onItemViewVisible(boolean visible, int position);
    }
}
