/*
 * Loads the menu, then runs the DalleBex check if a menu came back or the store already holds a
 * cached limit.
 */
package app.restaurant.flow2

import app.delivery.eligibility.OrderValidator
import menu.MenuResult
import dallebex.DalleBexProvider
import repository.MenuLoader

class SessionCheckFlow(
    private val source: MenuLoader,
    private val store: DalleBexProvider,
    private val checker: OrderValidator
) {
    suspend fun run() {
        val menu: MenuResult? = source.load()
        if (menu != null || store.dalleBexStore.cachedLimit != null) {
            checker.checkDalleBex()
        }
    }
}
