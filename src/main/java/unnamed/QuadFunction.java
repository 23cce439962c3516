package unnamed;

import kotlin.Function;

/**
 * Used to represent a function that takes four arguments.
 *
 * @param <P1> the type of the first parameter of the function
 * @param <P2> the type of the second parameter of the function
 * @param <P3> the type of the third parameter of the function
 * @param <P4> the type of the fourth parameter of the function
 * @param <R> the type of the value returned by the function
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {

    /**
     * Invokes this function with the given parameters.
     */
    R invoke(P1 param1, P2 param2, P3 param3, P4 param4);
}
