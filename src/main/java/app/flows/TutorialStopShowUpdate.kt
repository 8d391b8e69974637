/*
 * A suspend lambda that sets the "stop showing" flag for tutorialType to show, taking a
 * MutablePreferences as its one argument. invoke calls create to build a fresh instance that holds
 * the preferences, then runs invokeSuspend on that instance at once. The block never suspends and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flows

import androidx.datastore.preferences.core.MutablePreferences
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.SuspendLambda

class TutorialStopShowUpdate(
    val tutorialType: TutorialType,
    val show: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Only create sets this. invokeSuspend casts it to MutablePreferences, so an instance not
     * built through create fails there.
     */
    var preferences: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val update = TutorialStopShowUpdate(tutorialType, show, completion as Continuation<Any?>)
        update.preferences = value
        return update as Continuation<Unit>
    }

    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value as MutablePreferences, continuation as Continuation<*>) as TutorialStopShowUpdate)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val preferences = this.preferences as MutablePreferences
        result.getOrThrow()
        // Each tutorial type has its own "stop showing" flag.
        when (tutorialType.ordinal) {
            0 -> preferences[TutorialPreferences.parkingStopShowKey] = show
            1 -> preferences[TutorialPreferences.walkerStopShowKey] = show
            2 -> preferences[TutorialPreferences.satStopShowKey] = show
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
