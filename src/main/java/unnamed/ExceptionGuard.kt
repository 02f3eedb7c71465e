/*
 * Runs the inner step, reports any failure and rethrows it. Only after the step succeeds is the
 * handler called, with a context-bound emitter.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ExceptionGuard(
    private val inner: Step,
    private val handler: Recover,
) : Collector {

    override suspend fun collect(emitter: Emitter) {
        try {
            inner.run(emitter)
        } catch (t: Throwable) {
            ErrorReporter.report(Failure(t), handler, t)
            throw t
        }
        val scoped = SafeEmitter(emitter, coroutineContext)
        try {
            handler.invoke(scoped, null)
        } finally {
            // Runs even if the handler throws, so the wrapper's intercepted state is always
            // released.
            scoped.releaseIntercepted()
        }
    }
}
