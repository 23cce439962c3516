/*
 * Adapts a MethodCall and its MethodChannel.Result to the OperationBase contract. Argument
 * lookups, key checks and the method name go straight to the wrapped call. Results pass through an
 * inner ResultForwarder, which relays success and error to the channel result unchanged. Both are
 * fixed at construction, so each adapter serves one call.
 */
package unnamed;

public class MethodCallAdapter extends OperationBase {
    public final MethodCall handler;
    public final ResultForwarder resultSink;

    public MethodCallAdapter(MethodCall handler, MethodChannel.Result result) {
        this.handler = handler;
        this.resultSink = new ResultForwarder(result);
    }

    /**
     * Non-static inner class, so each forwarder also keeps a reference to its enclosing adapter.
     */
    public class ResultForwarder implements Result {
        public final MethodChannel.Result result;

        public ResultForwarder(final MethodChannel.Result result) {
            this.result = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            result.error(errorCode, errorMessage, errorDetails);
        }

        @Override
        public void success(Object o) {
            result.success(o);
        }
    }

    @Override
    public boolean hasArgument(String key) {
        return handler.hasArgument(key);
    }

    @Override
    public <T> T getArgument(String key) {
        return handler.argument(key);
    }

    @Override
    public String getMethod() {
        return handler.method;
    }

    @Override
    public Result getOperationResult() {
        return resultSink;
    }
}
