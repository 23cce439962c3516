/*
 * Narrows java.lang.reflect.Type so getTypeName is annotated as returning a non-null name.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.ExperimentalStdlibApi;

import org.jetbrains.annotations.NotNull;

@ExperimentalStdlibApi
public interface NamedType extends Type {
    @Override
    @NotNull
    String getTypeName();
}
