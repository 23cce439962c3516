/*
 * Holds the two string keys naming the first and second parameters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ParamKeys {

    @NotNull public static final String PARAM1_KEY = "param1";
    @NotNull public static final String PARAM2_KEY = "param2";

}
