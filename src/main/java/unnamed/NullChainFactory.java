/*
 * Supplies one shared ChainFactory that ignores the factory list it is given and builds a fresh
 * DefaultChainHandler on every createChain call. It reports order -1 and the name from the
 * interface's default implementation.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public final class NullChainFactory implements ChainFactory {
    @NotNull
    public static final NullChainFactory INSTANCE = new NullChainFactory();

    @Override // unnamed.ChainFactory
    @NotNull
    public MainDispatcher createChain(@NotNull List<? extends ChainFactory> list) {
        return new DefaultChainHandler(null, null, 2, null);
    }

    @Override // unnamed.ChainFactory
    @Nullable
    public String getName() {
        return ChainFactory.DefaultImpls.getName(this);
    }

    @Override // unnamed.ChainFactory
    public int getOrder() {
        return -1;
    }
}
