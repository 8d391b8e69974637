package app.loyalty

import app.di4.Result2

/**
 * The table-service (SAT) step of an order-type switch: OrderValidator.processDalleBex calls [loadMenu] when
 * the new order type is SAT and applies the switch only when it does not answer a Failure.
 *
 * Written with only the member called. No class of this role exists in the project, OrderValidator's Koin
 * definition (app.di4 ServiceModuleKt: CheckoutJob(15)) exists nowhere, and the SAT chain that would load
 * such a menu (app.sat SatSelectionHandler, SatMenuSource, MenuCache; see repository.MenuLoader) exists
 * nowhere either; [TableServiceMenuRepository] answers from repository.MenuLoader's table-service menu.
 * (app.renlato.DalleBexChooserViewModel imports this name for another member, emptyLocalTransactions: another
 * sense, not written here.)
 */
interface LoyaltyRepository {
    suspend fun loadMenu(): Result2<Unit>
}
