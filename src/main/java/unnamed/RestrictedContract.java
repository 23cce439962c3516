/*
 * Marker contract extending BaseContract, usable only within the library, its group and
 * subclasses.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({
    RestrictTo.Scope.LIBRARY,
    RestrictTo.Scope.LIBRARY_GROUP,
    RestrictTo.Scope.SUBCLASSES
})
public interface RestrictedContract extends BaseContract {}
