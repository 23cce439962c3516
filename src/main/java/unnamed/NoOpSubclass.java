/*
 * Final subclass of BaseImpl that adds no members of its own.
 */
package unnamed;

public final class NoOpSubclass extends BaseImpl {
}
