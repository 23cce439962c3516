package unnamed;

/**
 * Per-screen helper object that NcfActivity hands out; it holds no state of its own yet.
 */
public class ActivityHelper {
}
