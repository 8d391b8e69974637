/*
 * Parcelable signed-in user that is one kind of CartState, holding identity, contact, employee and
 * delivery details plus three communication toggles. isChannelEnabled maps a ConsentChannel to the
 * matching toggle, and the notification preferences view model reads all three through it when
 * building Loaded.
 */
package user

import android.os.Parcelable
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Signed-in user with the full customer profile and the communication toggles.
 */
@Parcelize
data class AuthenticatedUser(
    override val id: String,
    val firstName: String,
    val lastName: String?,
    val externalRef: String?,
    val email: String,
    val favoriteRestaurant: Restaurant?,
    val birthDate: LocalDate?,
    val mobilePhone: String?,
    val deliveryAddresses: List<Locality>?,
    val ageAgreemented: Boolean,
    val verifiedPhoneNumber: Boolean,
    val isEmployee: Boolean,
    val employeeFirstName: String?,
    val employeeLastName: String?,
    val employeeWorkplace: String?,
    val typeIdOfExtRef: ExternalReferenceType?,
    val passwordExpirationDate: ZonedDateTime?,
    val isSmsCommunicationActivated: Boolean,
    val isEmailCommunicationActivated: Boolean,
    val isMarketingNotificationsActivated: Boolean,
) : CartState(), Parcelable {

    /** Reads the activation flag for [channel]. */
    fun isChannelEnabled(channel: ConsentChannel): Boolean = when (channel) {
        // With no else branch, this when must cover every ConsentChannel value to compile, so each
        // new value needs its own mapping here.
        ConsentChannel.EMAIL -> isEmailCommunicationActivated
        ConsentChannel.SMS -> isSmsCommunicationActivated
        ConsentChannel.MARKETING_NOTIFICATIONS -> isMarketingNotificationsActivated
    }
}
