/*
 * Holds two action-name string constants, one for a finished refresh and one for a finished
 * load-more.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StarFindEvents {

    @NotNull
    public static final String REFRESH_COMPLETED_ACTION = "STAR_FIND_REFRESH_COMPLETED";
    @NotNull
    public static final String LOAD_MORE_COMPLETED_ACTION = "STAR_FIND_LOAD_MORE_COMPLETED";


}
