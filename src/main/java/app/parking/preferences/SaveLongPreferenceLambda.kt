/*
 * Two-argument suspend lambda that writes timestamp under
 * ParkingFavoriteVehicleStore.parkingFavoriteVehicleKey into a MutablePreferences. create copies
 * the timestamp into a fresh instance bound to the given preferences, and invoke creates one and
 * runs its body straight away. The body has no suspension point, so it finishes in a single step
 * and returns Unit.
 */
package app.parking.preferences

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.internal.SuspendLambda

class SaveLongPreferenceLambda(
    val timestamp: Long,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var preferences: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val saveLongPreference =
            SaveLongPreferenceLambda(timestamp, completion as Continuation<Any?>?)
        // Binding the preferences on the copy keeps each invocation's target separate from this
        // instance.
        saveLongPreference.preferences = value
        return saveLongPreference
    }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        return (
            create(value as MutablePreferences?, completion as Continuation<*>)
                as SaveLongPreferenceLambda
            )
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mutablePreferences = preferences as MutablePreferences?
        val suspendedMarker = COROUTINE_SUSPENDED
        // Rethrows a failed resume result before any write happens.
        result.getOrThrow()
        // Throws NullPointerException if create was given a null preferences value.
        mutablePreferences!!.set(
            ParkingFavoriteVehicleStore.parkingFavoriteVehicleKey,
            timestamp,
        )
        return Unit
    }
}
