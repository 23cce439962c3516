/*
 * Lets Java code provide a Kotlin Function whose invoke takes three arguments.
 */
package unnamed;

import kotlin.Function;

/**
 * 三个参数的函数类型
 */
public interface TriFunction<P1, P2, P3, R> extends Function<R> {
	R invoke(P1 p1, P2 p2, P3 p3);
}
