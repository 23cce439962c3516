package unnamed;

/**
 * Where a deep link asked the app to go, kept until the screen that reads it has used it: the
 * message centre (and its tab), the star page's tab and the live page's category. -1 is "none".
 */
public final class MessageJumpHelper {
    private static boolean jumpToMessage;
    private static int messageTab = -1;
    private static int planetTab = -1;
    private static int categoryType = -1;

    private MessageJumpHelper() {
    }

    public static void setJumpToMessage(boolean jump) {
        jumpToMessage = jump;
    }

    public static void setJumpEnabled(boolean jump) {
        jumpToMessage = jump;
    }

    public static boolean isTransferPending() {
        return jumpToMessage;
    }

    public static void setMessageTab(int tab) {
        messageTab = tab;
    }

    public static int getTransferType() {
        return messageTab;
    }

    public static void setPlanetTab(int tab) {
        planetTab = tab;
    }

    public static void setTargetTab(int tab) {
        planetTab = tab;
    }

    public static int getTargetTab() {
        return planetTab;
    }

    public static void setCategoryType(int type) {
        categoryType = type;
    }

    public static void setJumpIndex(int index) {
        categoryType = index;
    }

    public static int getJumpIndex() {
        return categoryType;
    }

    public static void setJumpPosition(int index) {
        categoryType = index;
    }

    public static int getJumpPosition() {
        return categoryType;
    }
}
