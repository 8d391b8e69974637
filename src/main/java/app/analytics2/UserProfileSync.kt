/*
 * Pushes profile fields to Braze, then saves them through the customer API. syncUserProfile sends
 * the first name, when present, and the email opt-in flag to each Braze context with consent. Only
 * after that does it call updateCustomer, so Braze may already be updated when the save fails.
 */
package app.analytics2

import app.braze3.AttributeKey
import app.braze3.BrazeConsent
import app.braze3.AuthRepository
import app.braze3.BrazeUserAttributeUpdater
import app.brazecallback.BrazeCallback
import app.customer.CustomerRepository
import app.delivery.check.DeliveryFacilityChecker
import app.di4.GenericFailure
import app.di4.Result2
import app.model.ItemSummary
import com.braze.Braze
import kotlin.coroutines.cancellation.CancellationException

class UserProfileSync(
    val api: CustomerRepository,
    val contextProvider: ItemSummary
) {

    /**
     * Returns the updateCustomer result, or any Throwable other than cancellation wrapped in
     * GenericFailure instead of thrown.
     */
    suspend fun syncUserProfile(info: UserUpdateInfo): Result2<String> {
        val summary = contextProvider.summary
        // The summary and consent casts sit inside the try, so a ClassCastException also comes
        // back as GenericFailure.
        return try {
            // 1 tags a text attribute, 0 a boolean one
            info.firstName?.let { firstName ->
                for (entry in (summary as DeliveryFacilityChecker).items) {
                    val updater = entry as AuthRepository
                    val attribute = BrazeUserAttributeUpdater(AttributeKey.FIRSTNAME, 1)
                    val consent = updater.consent as BrazeConsent
                    if (!consent.analyticsConsent && !consent.marketingConsent) {
                        continue
                    }
                    Braze.getInstance(updater.context).getCurrentUser(BrazeCallback(7, attribute, firstName))
                }
            }
            // A null opt-in is sent as false, so this attribute is written on every call; for
            // example, info with no email setting still sends false.
            val emailOptIn = info.isEmailCommunicationActivated ?: false
            for (entry in (summary as DeliveryFacilityChecker).items) {
                val updater = entry as AuthRepository
                val attribute = BrazeUserAttributeUpdater(AttributeKey.CUSTOMER_OPT_IN_EMAIL, 0)
                val consent = updater.consent as BrazeConsent
                if (!consent.analyticsConsent && !consent.marketingConsent) {
                    continue
                }
                Braze.getInstance(updater.context).getCurrentUser(BrazeCallback(7, attribute, emailOptIn))
            }
            api.updateCustomer(info)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            GenericFailure(e)
        }
    }
}
