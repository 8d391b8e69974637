package app.home.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm-clear-cart job, launched on its view model by the clear-cart confirmation's confirm button
 * (app.catalog.navigation.ConfirmClearCartClickListener: `handler.launch(new ConfirmRestaurantLambda(handler, null, 0))`).
 * The constructor takes that compiled form (owner, completion, kind); the first commit's Kotlin form was (kind, owner),
 * as a suspend (UiState) -> Unit, which launch does not take. (The else kind, a confirmation
 * message LoadedMessage(R.string.confirm_change_restaurant, R.string.confirm_change_restaurant_and_clear_cart_body)
 * shown through owner.showConfirmation, was dropped: created nowhere, showConfirmation and both strings exist nowhere;
 * app.animation.flow.ActionReference's ConfirmRestaurantLambda(recap, null, 0) casts a RecapHolder, another lambda;
 * see the README.)
 */
internal class ConfirmRestaurantLambda(
    private val owner: ExceptionSuppressingHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 clears the cart and reports CartCleared; any other kind does nothing.
        when (kind) {
            0 -> {
                owner.source.clearCart()
                // owner.handle(event) (exists nowhere) read as the view model's sendEvent, the one way its events go
                // out to the screen.
                owner.sendEvent(CartCleared)
            }
        }
    }
}
