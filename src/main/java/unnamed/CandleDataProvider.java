/*
 * Extends CandleProvider with access to candle data as an EntryList.
 */
package unnamed;

public interface CandleDataProvider extends CandleProvider {

    EntryList getCandleData();
}
