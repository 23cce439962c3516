package unnamed;

import kotlin.Function;

/**
 * A function that takes 5 arguments.
 *
 * @param <P1> the type of the 1st function argument
 * @param <P2> the type of the 2nd function argument
 * @param <P3> the type of the 3rd function argument
 * @param <P4> the type of the 4th function argument
 * @param <P5> the type of the 5th function argument
 * @param <R>  the type of the function result
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
    /**
     * Invokes this function with the specified arguments.
     * @return the function result.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
