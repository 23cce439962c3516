/*
 * Mutable holder of three public strings with no behavior; all three start null.
 */
package unnamed;

public class TextHolder {
    public String firstText;
    public String secondText;
    public String thirdText;
}
