/*
 * Carries a set of customer profile changes as a parcelable value. Every field defaults to null,
 * so an instance can set only some fields. The parcelize plugin generates the code that writes and
 * reads it.
 */
package app.analytics2

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import user.ExternalReferenceType

@Parcelize
public data class UserUpdateInfo(
        val email: String? = null,
        val birthdate: LocalDate? = null,
        val mobilePhone: String? = null,
        val password: String? = null,
        val newPassword: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val favoriteRestaurantRef: String? = null,
        val typeOfExternalReference: ExternalReferenceType? = null,
        val isSmsCommunicationActivated: Boolean? = null,
        val isEmailCommunicationActivated: Boolean? = null,
        val isMarketingNotificationsActivated: Boolean? = null
) : Parcelable
