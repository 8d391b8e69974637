/*
 * Runs a suspending pointer-input body in one of two forms chosen by kind, and both pass the
 * coroutine scope and an InputBlocker onward. Kind 0 hands a GestureBlockLambda to
 * GestureHelpers.awaitEach. Kind 1 casts target to PointerScopeNode and hands a
 * PointerEventCollector to awaitEvents. invoke builds a fresh instance through create and starts
 * it. invokeSuspend is a two-state machine: label 0 starts the work and label 1 resumes after it
 * suspended.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation5

import androidx.compose.material3.TooltipState as InputBlocker
import app.pointer.PointerScope
import app.pointer.PointerScopeNode
import app.tasks.GestureHelpers
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import coroutines.PointerEventCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class CatalogSuspendLambda(
    val target: PointerScope,
    val blocker: InputBlocker,
    continuation: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.kind) {
            0 -> {
                val lambda = CatalogSuspendLambda(target, blocker, completion as Continuation<Any?>, 0)
                lambda.scope = value
                return lambda as Continuation<Unit>
            }
            else -> {
                val lambda = CatalogSuspendLambda(target, blocker, completion as Continuation<Any?>, 1)
                lambda.scope = value
                return lambda as Continuation<Unit>
            }
        }
    }

    /**
     * Every invocation runs on its own copy, so one instance's label and scope are never shared
     * between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeOwner
        val continuation = p2 as Continuation<*>
        when (this.kind) {
            0 -> return (create(scope, continuation) as CatalogSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, continuation) as CatalogSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // A resumed run only rethrows any failure and finishes with Unit. Any label other
                // than 0 or 1 is an illegal resume.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                else {
                    result.throwOnFailure()
                    val scope = this.scope as CoroutineScopeOwner
                    val block = GestureBlockLambda(scope, blocker, null)
                    // label is set before the call, so that if the call suspends, the resume takes
                    // the label 1 path instead of starting again.
                    this.label = 1
                    if (GestureHelpers.awaitEach(target, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                else {
                    result.throwOnFailure()
                    val scope = this.scope as CoroutineScopeOwner
                    val collector = PointerEventCollector(scope, blocker, null)
                    this.label = 1
                    // Throws ClassCastException if target is not a PointerScopeNode.
                    if ((target as PointerScopeNode).awaitEvents(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
