package androidx.room

import app.restaurant.GuestAccountRequest
import app.restaurant.RoomDatabaseProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] whose values are passed on through the body that [kind] picks (one class
 * for many flow operators, as the shrinker merged them); [owner] is what that body works with.
 *
 * Kind 9 (app.restaurant.RoomDatabaseProvider.createDatabase(): the guest details kept by
 * SignUpUseCase in dataflow.GuestAccountStore.state, with the provider as owner) is the one written:
 * it is read by app.flow.DispatchSuspendLambda kind 17 (the guest form is prefilled from it,
 * handlers.RefreshBlock kind 6) and by app.order2.OrderSubmitter (a signed-out user's phone for
 * the order check). The other kinds created in the project (4, 7, 8, 10, 11, 12, 17, 19, 22, 28, with other
 * owners) show their bodies in no file, so the constructor takes kind 9's types only.
 * Written: the class exists nowhere.
 */
class p_2(
    private val upstream: Flow<GuestAccountRequest?>,
    private val owner: RoomDatabaseProvider,
    private val kind: Int,
) : Flow<GuestAccountRequest?> {

    override suspend fun collect(collector: FlowCollector<GuestAccountRequest?>) {
        when (kind) {
            9 -> upstream.collect { details ->
                // Inferred (the body is in no file; the lambda keeps the provider, whose other
                // member is its guest-mode check, as TokenProvider's sibling reading of the same
                // store shows): the kept details are passed on only in guest mode, null otherwise.
                collector.emit(if (owner.dao.isGuest()) details else null)
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
