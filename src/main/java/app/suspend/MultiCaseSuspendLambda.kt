@file:Suppress("UNCHECKED_CAST")

package app.suspend

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dao.DaoProvider
import app.handlers.SwitchHandler
import coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One suspend lambda class for several bodies, chosen by kind; target, argument and action are
 * what each body works on, and value is the parameter the lambda was started with.
 *
 * - Kind 9 (app.dialog2.launchGuestCheck), started in a fragment's view scope: a guest is handed
 *   to onGuest with the fragment; a signed-in user has nothing left to do on the screen that ran
 *   the check (the login screen), which navigates up.
 * - Kind 3 (app.events2.LifecycleEventCollector), the collector of a lifecycle-bound flow: each
 *   value goes to block with the collecting scope as its receiver.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val action: Any?

    /** The value this instance was started with (kind 3: the flow's item). */
    @JvmField
    var value: Any? = null

    constructor(
        fragment: Fragment,
        isUserAGuestUseCase: DaoProvider,
        onGuest: SwitchHandler,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.target = fragment
        this.argument = isUserAGuestUseCase
        this.action = onGuest
    }

    constructor(
        block: (Any?, Any) -> Any,
        scope: CoroutineScope,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.target = block
        this.argument = scope
        this.action = null
    }

    /** Each start gets a new instance holding the same captures and the value it starts with. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (kind) {
            9 -> MultiCaseSuspendLambda(
                target as Fragment, argument as DaoProvider, action as SwitchHandler, continuation, 9
            )
            else -> MultiCaseSuspendLambda(
                target as (Any?, Any) -> Any, argument as CoroutineScope, continuation, 3
            )
        }
        lambda.value = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    /** Neither body suspends, so each runs through at once and returns Unit. */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (kind) {
            9 -> {
                val fragment = target as Fragment
                if ((argument as DaoProvider).isGuest()) {
                    (action as SwitchHandler)(fragment)
                } else {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
            else -> {
                val item = value as Any
                (target as (Any?, Any) -> Any)(argument as CoroutineScope, item)
            }
        }
        return Unit
    }
}
