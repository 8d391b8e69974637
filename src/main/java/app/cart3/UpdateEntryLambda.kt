package app.cart3

import fr.rallelix.mcdplus.domain.cart.CartEntry
import n7.t_2

internal class UpdateEntryLambda(private val owner: CartViewModel, private val scope: t_2, private val entry: CartEntry) {

    suspend operator fun invoke() {
        // entry must be a CartEntry.Product; other entry types throw ClassCastException.
        owner.productNavigation.editProduct(scope, entry as CartEntry.Product)
    }
}
