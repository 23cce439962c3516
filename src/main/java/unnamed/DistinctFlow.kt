/*
 * Emits each value from source unless its key from keySelector is equivalent, under areEquivalent,
 * to the key of the last emitted value.
 */
package unnamed

class DistinctFlow<T>(
    private val source: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // NotSet marks that no key has been seen yet
        var previousKey: Any? = NotSet

        source.collect { value ->
            val key = keySelector(value)
            val hasPreviousKey = previousKey !== NotSet
            // Keys 1, 1, 2, 1 emit the first, third and fourth values.
            if (hasPreviousKey && areEquivalent(previousKey, key)) return@collect
            previousKey = key
            collector.emit(value)
        }
    }
}
