// Coroutine pieces of SecurityHubUtils3.awaitClose and the exception handler: the real kotlinx types under the
// decompiled names, plus the waiter, close callback and resume frame the decompiled state machine uses.
package com.motorola.motoaccount

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias ProducerScopeHandle = kotlinx.coroutines.channels.ProducerScope<*>
typealias ProducerChannel = kotlinx.coroutines.channels.SendChannel<*>
typealias ContinuationRef = Continuation<Any?>
typealias JobInstance = CompletableJob

/** A new job, child of parent (none: a root job). */
fun JobInstance(parent: Job?): CompletableJob = Job(parent)

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/**
 * Suspends its caller until resumed once: getResult() gives COROUTINE_SUSPENDED when the value is not there yet
 * (the delegate is resumed later), else the value. Cancellation of the caller's job resumes it with the cause.
 */
class CancellableWaiter(private val resumeMode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val resumed = AtomicBoolean(false)
    // 0 undecided, 1 caller suspended, 2 resumed before getResult
    private val decision = AtomicInteger(0)
    @Volatile
    private var early: Result<Any?>? = null

    override val context: CoroutineContext
        get() = delegate.context

    fun initCancellability() {
        context[Job]?.invokeOnCompletion { cause ->
            if (cause != null) resumeWith(Result.failure(cause))
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        if (!resumed.compareAndSet(false, true)) return
        early = result
        if (!decision.compareAndSet(0, 2)) delegate.resumeWith(result)
    }

    fun getResult(): Any? {
        if (decision.compareAndSet(0, 1)) return SuspendMarker.COROUTINE_SUSPENDED
        return early!!.getOrThrow()
    }
}

/** The channel's close handler (kind 5): resumes the waiter of awaitClose. */
class ResumeOnCloseLambda(private val kind: Int, private val waiter: CancellableWaiter) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        waiter.resumeWith(Result.success(Unit))
    }
}

/** The saved state of an awaitClose call: label (high bit set while resuming), the resume result and block. */
class AwaitCloseContinuation(private val completion: Continuation<Any?>) : Continuation<Any?> {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    lateinit var block: Action0

    override val context: CoroutineContext
        get() = completion.context

    /** The caller's context, as the decompiled frame reads it. */
    @JvmName("frameContext")
    fun getContext(): CoroutineContext = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = if (result.isSuccess) result.getOrNull() else KotlinResults.createFailure(result.exceptionOrNull()!!)
        label = label or Int.MIN_VALUE
        val outcome = try {
            SecurityHubUtils3.awaitClose(completion.context[Job] as ProducerScopeHandle, block, this)
        } catch (failure: Throwable) {
            completion.resumeWith(Result.failure(failure))
            return
        }
        if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) completion.resumeWith(Result.success(outcome))
    }
}

/** The platform's coroutine exception handlers registered as services. */
object ExceptionHandlers {
    @JvmField
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}

/** Carries the coroutine context as a suppressed diagnostic of an uncaught coroutine failure. */
class ContextDiagnosticException(private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

typealias ExceptionHandlerService = CoroutineExceptionHandler
