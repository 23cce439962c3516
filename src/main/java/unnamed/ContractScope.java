/*
 * Marker interface for the experimental Kotlin contracts DSL, extending n60.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@SinceKotlin("1.3")
@ExperimentalContracts
@ContractsDsl
public interface ContractScope extends n60 {
}
