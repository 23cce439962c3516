/*
 * Extends CandleProvider with a single accessor that returns a BubbleData instance.
 */
package unnamed;

public interface BubbleDataProvider extends CandleProvider {

    BubbleData getBubbleData();
}
