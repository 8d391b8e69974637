/*
 * Pairs a password's remaining day count with a flag for showing a message.
 */
package fr.rallelix.mcdplus.domain.security.password

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PasswordExpirationResult(
    val nbDays: Long? = null,
    val shouldShowMessage: Boolean
) : Parcelable {
    /**
     * Derived from nbDays instead of parceled: -1 gives true, 0 gives false, and null stays null.
     */
    @IgnoredOnParcel
    val passWordExpired = nbDays?.let { nb -> nb < 0 }
}
