/*
 * Predicate deciding whether a string key matches a MatchEntry; both arguments are declared
 * non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 键值对匹配查找的方法
 *
 */
public interface KeyValueMatcher {

    boolean matches(@NonNull String key, @NonNull MatchEntry entry);

}
