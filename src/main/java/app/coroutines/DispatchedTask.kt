/*
 * Runs as a scheduler task that resumes a coroutine continuation. Subclasses supply the
 * continuation through delegate() and the value through takeState(). run installs the context's
 * thread-local elements and resumes with a success, with the stored exception, or with
 * cancellation when a cancellable task's Job is no longer active. It then restores the thread
 * context. afterTask on the queue runs in every case, and failures from resuming or from afterTask
 * are wrapped and handed to the coroutine exception handler.
 */
package app.coroutines

import app.coroutines.context.ThreadContext
import app.coroutines.scheduling.SchedulerTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException

@PublishedApi
internal abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : SchedulerTask() {

    abstract fun delegate(): Continuation<T>

    @Suppress("UNCHECKED_CAST")
    open fun <T> unboxState(state: Any?): T = state as T

    abstract fun takeState(): Any?

    override fun run() {
        // Read before the continuation runs; this same value receives afterTask in the finally
        // block.
        val taskContext = this.queue
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = delegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context

            val state = takeState()
            // The returned value must go back to restoreThreadContext with the same context, which
            // the finally block guarantees.
            val oldValue = ThreadContext.updateThreadContext(context, delegate.contextState)
            try {
                val cause = (state as? CompletedExceptionally)?.cause
                val job = if (resumeMode.isCancellableMode) context[Job] else null
                // Cancellation only replaces a normal value: a state that already carries an
                // exception resumes with that cause. A null job (non-cancellable mode, or no Job
                // in the context) makes the test false, so the task resumes normally.
                val result = if (cause == null && job?.isActive == false) {
                    val completion = job.cancellationException
                    onRecoveredException(state, completion)
                    Result.failure<T>(completion)
                } else {
                    if (cause == null) Result.success(unboxState<T>(state)) else Result.failure(cause)
                }

                continuation.resumeWith(result)
            } finally {
                ThreadContext.restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // Always finish the task context; failures from the task or from this step are reported together
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    open fun onRecoveredException(state: Any?, exception: Throwable) {}

    fun handleFatalException(
        exception: Throwable?,
        finallyException: Throwable?
    ) {

        if (exception === null && finallyException === null) return
        // When both steps fail, the afterTask failure is attached to the primary one as
        // suppressed.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }

        // Not null here, since the case where both are null has already returned.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(delegate().context, reason)
    }
}
