/*
 * Turns recognised user actions into Adjust events and reports consent choices to Adjust.
 * onUserAction maps each known action type to a FilterDestination subclass that carries an event
 * name, callback and partner parameter maps and an optional revenue. Any other action yields null,
 * and nothing is sent for it. sendAction builds an AdjustEvent from that destination and tracks
 * it. updateConsent stores the consent flag and sends a third-party sharing record, while
 * isEnabled reads the stored consent status.
 */
package app.analytics3

import app.events.UserEvent
import logging.Logger
import app.screen2.FilterDestination
import app.tracking.ConsentManager
import app.tracking.ConsentTracker
import app.tracking.UserActionListener
import app.ui2.StringUtils2 as UserAction
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing

class AdjustTracker : UserActionListener, ConsentTracker {

    override fun onUserAction(userAction: UserAction, userEvent: UserEvent?) {
        // Item lists are cast element by element, so a non-String element throws here, before the
        // try block that guards sending. The three order-channel events receive an ArrayList copy
        // because their constructors take ArrayList<String>.
        val destination: FilterDestination? = when (userAction) {
            is app.events.AddToCart -> AddToCartEvent(userAction.itemId)
            is app.events.AccountCreated -> RegistrationConfirmedEvent(userAction.userId)
            is app.events.Purchase -> OrderConfirmEvent(
                userAction.orderId,
                // The events' product references are untyped lists of strings.
                userAction.itemsRefs.map { it as String },
                userAction.totalPrice
            )

            is app.events.PurchaseClickAndCollect -> OrderConfirmClickAndCollectEvent(
                ArrayList(userAction.itemsIds.map { it as String }),
                userAction.totalPrice
            )

            is app.events.PurchaseDelivery -> OrderConfirmDeliveryEvent(
                ArrayList(userAction.itemsIds.map { it as String }),
                userAction.totalPrice
            )

            is app.events.PurchaseEatIn -> OrderConfirmEatInEvent(
                ArrayList(userAction.itemsIds.map { it as String }),
                userAction.totalPrice
            )

            is app.events.RegisterFidelity -> RegisterFidelityEvent(userAction.userRef)
            is app.ui2.AppInstall -> AppInstallEvent.APP_INSTALL
            is app.ui2.AppMigrated -> AppMigratedEvent.APP_MIGRATED
            is app.ui2.AppUpdated -> AppUpdatedEvent.APP_UPDATED
            else -> null
        }
        // Only a non-null destination is logged and sent, and any exception from building or
        // tracking the event is caught and logged, so it never reaches the caller.
        destination?.let {
            Logger.i("Adjust.send ${it.eventName}")

            try {
                sendAction(it.eventName, it)
            } catch (exception: Exception) {
                Logger.e(exception, "error send analytics adjust $it")
            }
        }
    }

    override fun updateConsent(consent: Boolean) {
        // Storage is written before Adjust is called, so the new flag is kept even if the Adjust
        // call fails.
        ConsentManager.getStorage().setGranted(
            consent
        )

        // The null argument sets no overall on/off state, so the record carries only the granular
        // options below.
        val thirdPartySharing = AdjustThirdPartySharing(null).apply {
            // eea is always sent as "1". The next two options follow the flag: consent true gives
            // "1" and false gives "0".
            addGranularOption(
                "google_dma",
                "eea",
                "1"
            )
            addGranularOption(
                "google_dma",
                "ad_personalization",
                if (consent == true) "1" else "0"
            )
            addGranularOption(
                "google_dma",
                "ad_user_data",
                if (consent == true) "1" else "0"
            )
        }
        Adjust.trackThirdPartySharing(thirdPartySharing)
        Logger.i("Consents2:  Adjust.trackThirdPartySharing ${thirdPartySharing.granularOptions}")
    }

    override fun isEnabled(): Boolean {
        return ConsentManager.getStatus().isGranted
    }

    private fun sendAction(action: String, it: FilterDestination? = null) {
        Logger.i("send action to Adjust $action")
        val adjustEvent = AdjustEvent(action).apply {
            // Inside these lambdas `it` is a map entry, shadowing the destination parameter of the
            // same name.
            it?.callbackParameters?.forEach { addCallbackParameter(it.key, it.value) }
            it?.partnerParameters?.forEach { addPartnerParameter(it.key, it.value) }
            // Revenue is attached in EUR only when the destination has one; for example, an eat-in
            // order totalling 12.5 is tracked with revenue 12.5 EUR.
            it?.revenue?.let { revenue ->
                setRevenue(revenue, "EUR")
            }
        }
        Adjust.trackEvent(adjustEvent)
    }
}
