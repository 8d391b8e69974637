package app.loyalty

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import repository.MenuLoader

/**
 * The table-service step of an order-type switch: the switch to table service goes ahead only when the
 * chosen restaurant's table-service menu loads ([menuLoader]), as the switch to delivery goes ahead only
 * with an eligible address.
 *
 * Inferred: the app's own class of this role has no body anywhere (its Koin definition's body class
 * exists nowhere); the menu it loads is the one repository.MenuLoader answers.
 */
class TableServiceMenuRepository(private val menuLoader: MenuLoader) : LoyaltyRepository {
    override suspend fun loadMenu(): Result2<Unit> =
        if (menuLoader.load() != null) {
            Success(Unit)
        } else {
            GenericFailure(IllegalStateException("No table service at the chosen restaurant"))
        }
}
