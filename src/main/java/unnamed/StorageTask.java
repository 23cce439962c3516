package unnamed;

/**
 * Work shown to the user that needs the storage permission (request 116): run once it is granted.
 */
public interface StorageTask {
    void show();

    void run();
}
