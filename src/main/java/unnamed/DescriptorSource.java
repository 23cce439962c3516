/*
 * Supplies a set of Descriptor objects, annotated never to be null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface DescriptorSource {
  @NonNull
  Set<Descriptor> getDescriptors();
}
