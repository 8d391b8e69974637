package app.braze3

import android.content.Context
import app.delivery.check.EntryItem
import com.braze.Braze
import user.CartState

/**
 * The CRM tracker: sends the user attributes to the CRM SDK of [context], and only while the user
 * has given the analytics or the marketing consent. Koin builds one (app.di4.DefinitionFactory2
 * kind 5) from the context and the consent singleton (the BrazeConsent built by kind 7, which Koin
 * binds under the name app.braze3.LoyaltyRepository), and binds it as an EntryItem, so the delivery
 * check (DeliveryFacilityChecker) and the loyalty points use case go through the trackers' list.
 * [consent] keeps the type it is bound under: its readers cast it to BrazeConsent.
 */
class AuthRepository(
    val context: Context,
    val consent: Any,
) : EntryItem {

    /**
     * The delivery check's result goes to the CRM user as HAS_FACILITY_DELIVERY (a boolean
     * attribute), under the same consent rule as the other attributes: either consent is enough.
     */
    override suspend fun handle(user: CartState, hasDelivery: Boolean) {
        val consent = consent as BrazeConsent
        if (!consent.analyticsConsent && !consent.marketingConsent) {
            return
        }
        val attribute = BrazeUserAttributeUpdater(AttributeKey.HAS_FACILITY_DELIVERY, 0)
        Braze.getInstance(context).getCurrentUser { brazeUser -> attribute(brazeUser, hasDelivery) }
    }
}
