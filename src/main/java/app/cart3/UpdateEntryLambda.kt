/*
 * Casts the entry to CartEntry.Product and passes it with the NavController to the choice
 * resolver's addCartProduct. Other entry kinds throw ClassCastException.
 */
package app.cart3

import fr.rallelix.mcdplus.domain.cart.CartEntry
import androidx.navigation.NavController

internal class UpdateEntryLambda(private val owner: CartViewModel, private val scope: NavController, private val entry: CartEntry) {

    suspend operator fun invoke() {
        owner.choiceResolver.addCartProduct(scope, entry as CartEntry.Product)
    }
}
