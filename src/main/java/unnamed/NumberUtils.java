package unnamed;

/** Number checks on text from the server. */
public class NumberUtils {
    /** A plain decimal number such as "12", "-3.5" or "0.00"; no grouping commas. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[-+]?\\d+(\\.\\d+)?");
    }
}
