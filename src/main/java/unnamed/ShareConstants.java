package unnamed;

/**
 * The share channels offered when a screen names none: WeChat friend (1) and moments (2), Weibo
 * (4), QQ (8), QZone (16) and SMS (32).
 */
public class ShareConstants {
    public static final int DEFAULT_SHOW_CHANNEL = 1 | 2 | 4 | 8 | 16 | 32;
    public static final int DEFAULT_CHANNELS = DEFAULT_SHOW_CHANNEL;
}
