/*
 * Cache of reusable objects requested by size and type, with a default capacity of 65536 and a
 * trim operation.
 */
package unnamed;

public interface ObjectCache {
    int DEFAULT_CAPACITY = 64 * 1024;

    void clear();

   <T> T get(int size, Class<T> type);

    <T> T find(int size, Class<T> type);

    @Deprecated
    <T> void store(T object, Class<T> type);

    <T> void put(T object);

    void trim(int bytes);
}
