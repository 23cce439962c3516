/*
 * Runs a request, yielding a ByteSink, or aborts it.
 */
package unnamed;

import java.io.IOException;

public interface NetworkCall {
    ByteSink execute() throws IOException;

    void abort();
}
