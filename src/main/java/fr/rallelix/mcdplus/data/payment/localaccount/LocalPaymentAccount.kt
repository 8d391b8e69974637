/*
 * Sealed serializable base for stored payment accounts, each carrying a userId.
 */
package fr.rallelix.mcdplus.data.payment.localaccount

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed class LocalPaymentAccount {
    abstract val userId: String

    companion object
}
