/*
 * Turns user actions and screen views into analytics events and hands each one to eventSink. The
 * sink is lateinit, so it must be assigned before any callback runs. Each callback wraps its work
 * in runCatching, so any failure is swallowed and no event is sent. This includes an unassigned
 * sink or a failing send.
 */
package app.analytics4

import app.events.AddToCart
import app.events.AddWalletClick
import app.events.Cart2
import app.events.CatalogScreen
import app.events.UserEvent
import app.ui2.StringUtils2 as UserAction
import tracking.BuildConfig
import tracking.CartListener
import tracking.ScreenListener
import tracking.UserActionListener

class CartActionHandler : UserActionListener, ScreenListener, CartListener {

    lateinit var eventSink: BrazeEventSender

    /**
     * Reads the flag from the build settings; the two callbacks below do not check it themselves.
     */
    override fun isEnabled(): Boolean = BuildConfig.settings.isTrackingEnabled()

    override fun onUserAction(userAction: UserAction, index: UserEvent?) {
        runCatching {
            val event = when (userAction) {
                is AddWalletClick -> AddWalletClickEvent.ADD_WALLET_CLICK

                is AddToCart -> if (userAction.isLoyaltyProduct) AddFidToCartEvent(userAction.itemId) else null

                else -> null
            }
            if (event != null) eventSink.sendEvent(event)
        }
    }

    override fun onScreen(screen: UserEvent) {
        runCatching {
            val event = when (screen) {
                is Cart2 -> ViewCartEvent(screen.productsId)

                is CatalogScreen -> CatalogEvent.CATALOG
                else -> null
            }
            if (event != null) eventSink.sendEvent(event)
        }
    }

}
