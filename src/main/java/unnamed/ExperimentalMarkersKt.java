/*
 * Holds one empty static method whose only content is its SinceKotlin annotation.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ExperimentalMarkersKt {
   @SinceKotlin(
      version = "1.4"
   )
   public static void markerAnnotations() {
   }
}
