package unnamed;

/**
 * One styled part of an {@link ItemStyle}; it carries nothing its users read yet.
 */
public class StyleEntry {
}
