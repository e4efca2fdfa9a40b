/*
 * Runs one coroutine resume as a scheduler task. run installs the continuation's thread context,
 * takes the subclass's state, and resumes with a failure when that state is exceptional or the job
 * of a cancellable mode is inactive, or else with the unboxed value. It then restores the context.
 * Failures from the resume and from the closing call on taskContext are merged and reported
 * through handleFatalException.
 */
package vm

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

public abstract class DispatchedTask<T>(
    @JvmField public var mode: Int
) : kotlinx.coroutines.scheduling.Task() {
    /**
     * Called exactly once per run, before the exception check.
     */
    public abstract fun takeState(): Any?

    /**
     * Called when the job of the continuation is no longer active at the time this task runs.
     */
    public open fun cancelResult(state: Any?, cause: CancellationException?) {}

    public abstract val delegate: Continuation<T>

    public open fun exceptionalResult(state: Any?): Throwable? = (state as? p_2)?.a

    @Suppress("UNCHECKED_CAST")
    public open fun <T> unboxState(state: Any?): T {
        return state as T
    }

    @Suppress("UNCHECKED_CAST")
    public final override fun run() {
        val taskContext = this.c

        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.f
            val countOrElement = delegate.h
            val context = continuation.context
            // Installs the continuation's thread context elements for the time of the resume
            val oldValue = kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== kotlinx.coroutines.internal.NO_THREAD_ELEMENTS) v_2.c(continuation, context, oldValue) else null
            try {
                val jobContext = continuation.context
                val state = takeState()
                val exception = exceptionalResult(state)
                // Modes 1 and 2 are the cancellable ones
                val job = if (exception == null && (mode == 1 || mode == 2)) jobContext[f1_2.b_2.b] else null
                // With an inactive job, cancelResult can react to the discarded state before the
                // continuation resumes with the job's cause.
                if (job != null && !job.isActive) {
                    val cause = job.g()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(unboxState<T>(state)))
                    }
                }
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.p0()) {
                    kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps a failure in this closing call from hiding an earlier resume
            // failure.
            val result = runCatching { taskContext.a() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        // When both fail, the closing failure is attached as suppressed to the primary one.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // The early return covers the both-null case, so cause is non-null here.
        val cause = exception ?: finallyException
        val reason = d0_2("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        z_2.a(delegate.context, reason)
    }
}
