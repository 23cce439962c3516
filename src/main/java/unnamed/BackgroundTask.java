package unnamed;

/**
 * Work run once on a worker thread; a failure is logged.
 */
public abstract class BackgroundTask<T> {

    public abstract T doInBackground() throws Exception;

    public void execute() {
        ThreadUtil.EXECUTOR.execute(() -> {
            try {
                doInBackground();
            } catch (Exception e) {
                AppLogger.error("BackgroundTask", "" + e.getMessage());
            }
        });
    }
}
