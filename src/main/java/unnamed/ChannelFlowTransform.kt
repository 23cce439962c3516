/*
 * Runs transform on each value collected from d, keeping only the newest value's transformation
 * alive. j copies the same transform and d with new context, capacity and overflow settings. s
 * collects inside a coroutineScope, so every launched transform is its child.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class ChannelFlowTransform<T, R>(
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : nm<T, R>(flow, context, capacity, onBufferOverflow) {
    override fun j(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): jm<R> =
        ChannelFlowTransform(transform, d, context, capacity, onBufferOverflow)

    // every new value cancels the transformation still running for the previous one
    override suspend fun s(collector: FlowCollector<R>) = coroutineScope {
        var transformJob: Job? = null
        d.collect { newValue ->
            transformJob?.apply {
                cancel(ChildCancelledException())
                // Waiting for the cancelled job means the old transform has stopped before the new
                // one starts, so two transforms never emit to collector at once.
                join()
            }
            // UNDISPATCHED runs the transform at once in the collecting coroutine, up to its first
            // suspension.
            transformJob = launch(start = CoroutineStart.UNDISPATCHED) {
                transform(collector, newValue)
            }
        }
    }
}
