package app.home.actions

import app.events3.UiState
import com.md.mcdonalds.gomcdo.R

internal class ConfirmRestaurantLambda(
    private val kind: Int,
    private val owner: ExceptionSuppressingHandler,
) : suspend (UiState) -> Unit {
    override suspend fun invoke(uiState: UiState) {
        // Kind 0 clears the cart and reports CartCleared. Any other value only asks for
        // confirmation and leaves the cart untouched.
        when (kind) {
            0 -> {
                owner.source.clearCart()
                owner.handle(CartCleared)
            }
            else -> {
                val event = LoadedMessage(R.string.confirm_change_restaurant, R.string.confirm_change_restaurant_and_clear_cart_body)
                owner.showConfirmation(event)
            }
        }
    }
}
