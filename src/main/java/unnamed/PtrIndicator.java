package unnamed;

/**
 * Where the pulled content is now and was at the last move, in pixels from the top.
 */
public interface PtrIndicator {

    int getCurrentPosY();

    int getLastPosY();
}
