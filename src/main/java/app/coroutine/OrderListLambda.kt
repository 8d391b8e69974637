/*
 * Suspend lambda with three arguments that receives a collector and an array of values and emits
 * one value derived from that array. kind picks the conversion. Kind 0 turns Order entries into an
 * order list, kind 1 passes Result2 entries through c_2.U, and any other kind picks one PodChoice.
 * Each branch emits once, so the lambda has only two states: label 0 before emitting and label 1
 * after a suspended emit resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.flow.FlowCollector
import fr.rallelix.mcdplus.domain.order.model.Order
import app.pods.NoConstraint
import app.pods.PodChoice
import app.di4.Result2
import app.ui2.AnnotationUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.internal.SuspendLambda

/**
 * arity is passed to SuspendLambda unchanged, and the copy made in invoke always uses 3.
 */
internal class OrderListLambda(
    arity: Int,
    val kind: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0

    var source: FlowCollector<Any?>? = null

    var orders: Array<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>
        val values = p2 as Array<Any?>
        val continuation = p3 as Continuation<Any?>
        val lambda = OrderListLambda(
            3,
            when (kind) {
                0 -> 0
                1 -> 1
                else -> 2
            },
            continuation,
        )
        lambda.source = collector
        lambda.orders = values
        // The Unit passed here only starts the state machine; label 0 then checks it with
        // getOrThrow.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A suspending emit returns this marker, and the lambda must pass it straight back to its
        // caller.
        val value = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val collector = source!!
                    val arg0 = AnnotationUtils.toOrderList((orders as Array<Order?>))
                    // Both fields are cleared before emitting, once their values are held in
                    // locals.
                    source = null
                    orders = null
                    this.label = 1
                    // calls the suspending emit with this lambda as its continuation
                    if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(arg0, this) === value) return value
                } else {
                    // Any resume while label is not 1, such as before invoke, throws
                    // IllegalStateException.
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    // Rethrows an exception from the downstream emit; on success the branch ends
                    // and Unit is returned.
                    result.getOrThrow()
                }
            }

            1 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val collector = source!!
                    val arg1 = kotlin.collections.c_2.U((orders as Array<Result2<Order>?>))
                    source = null
                    orders = null
                    this.label = 1
                    if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(arg1, this) === value) return value
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                }
            }

            else -> {
                if (label == 0) {
                    result.getOrThrow()
                    val collector = source!!
                    // Unlike kinds 0 and 1, this branch leaves source and orders set.
                    val pods = orders as Array<PodChoice?>
                    // first choice that is not the unconstrained one, else the unconstrained one
                    val selected =
                        pods.firstOrNull { it != NoConstraint }
                            ?: NoConstraint
                    this.label = 1
                    if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(selected, this) === value) return value
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                }
            }
        }
        // Reached when emit finished without suspending or after a successful resume.
        return Unit
    }
}
