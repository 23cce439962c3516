/*
 * Holds shared integer status codes and a default six-character PIN string.
 */
package unnamed;

public class StatusCodes {
   public static final int CODE_NONE = 0;

   public static final int CODE_TERTIARY = 102003;

   public static final int CODE_SECONDARY = 102017;

   public static final String DEFAULT_PIN = "000000";
}
