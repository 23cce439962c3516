/*
 * Empty final subclass of BaseElement that adds nothing to it.
 */
package unnamed;

public final class DefaultElement extends BaseElement{
}
