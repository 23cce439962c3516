/*
 * Names an option by a string key, with an optional default value and a KeyUpdater that feeds the
 * key's UTF-8 bytes and a value into a MessageDigest. Identity rests on the key alone: equals and
 * hashCode compare only key, so two options with the same key but different defaults or updaters
 * are equal. The factory methods differ only in which of default and updater they supply, using
 * the shared no-op EMPTY_UPDATER when none is given.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * No-op updater: options built with it add nothing to the digest in updateDigest.
     */
    public static final KeyUpdater<Object> EMPTY_UPDATER = new KeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };
    /**
     * Filled lazily by getKeyBytes and volatile, so other threads see the array once it is
     * written. Two threads may both encode the key, but they store equal bytes.
     */
    public volatile byte[] cachedKeyBytes;
    public final T defaultValue;
    public final String key;
    public final KeyUpdater<T> updater;

    @NonNull
    public static <T> Option<T> forKey(@NonNull String key) {
        return new Option<>(key, null, getEmptyUpdater());
    }

    @NonNull
    public static <T> Option<T> forKeyWithDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, getEmptyUpdater());
    }

    @NonNull
    public static <T> Option<T> forKeyWithUpdater(@NonNull String key, @NonNull KeyUpdater<T> updater) {
        return new Option<>(key, null, updater);
    }

    @NonNull
    public static <T> Option<T> forKeyWithDefaultAndUpdater(@NonNull String key, @Nullable T defaultValue, @NonNull KeyUpdater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull KeyUpdater<T> updater) {
        // The key goes through Preconditions.checkNotEmpty and the updater through checkNotNull
        // before being stored.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @Nullable
    public T getDefaultValue() {
        return this.defaultValue;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        if (this.cachedKeyBytes == null) {
            this.cachedKeyBytes = this.key.getBytes(Charsets.UTF_8);
        }
        return this.cachedKeyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    public void updateDigest(@NonNull T value, @NonNull MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    @NonNull
    public static <T> KeyUpdater<T> getEmptyUpdater() {
        // The unchecked cast lets the one shared no-op instance serve every T, since it never
        // reads the value.
        return (KeyUpdater<T>) EMPTY_UPDATER;
    }

    public interface KeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
