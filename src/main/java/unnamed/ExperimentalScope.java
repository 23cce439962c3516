/*
 * Experimental contract-DSL interface extending ContractEffect with one method that maps a boolean
 * condition to a non-null ConditionalResult.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
@ExperimentalContracts
@ContractsDsl
public interface ExperimentalScope extends ContractEffect {
  @ExperimentalContracts
  @ContractsDsl
  @NotNull
  ConditionalResult whenEnabled(boolean condition);
}
