package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * A continuation as dispatched; contextState null means the thread context elements are counted
 * when the context is first installed.
 */
internal class DispatchedContinuation<in T>(
    @JvmField val continuation: Continuation<T>
) : Continuation<T> by continuation {
    @JvmField
    val contextState: Any? = null
}

/** The state of a task that completed with an exception. */
internal open class CompletedExceptionally(@JvmField val cause: Throwable)

/** Modes 1 (cancellable) and 2 (cancellable, reusable) check the job before resuming. */
internal val Int.isCancellableMode: Boolean
    get() = this == 1 || this == 2

/** Why the job was cancelled, for resuming its continuation. */
internal val Job.cancellationException: CancellationException
    get() = getCancellationException()

/** A failure of the coroutine machinery itself, not of user code. */
internal class CoroutinesInternalError(message: String, cause: Throwable) : Error(message, cause)
