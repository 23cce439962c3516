/*
 * Supplies a non-null collection of Provider instances of any type.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface ProviderSource {
   @NotNull
   Collection<Provider<?>> getProviders();
}
