/*
 * Holds the nullable marketing consent flag exchanged through kotlinx serialization.
 */
package fr.rallelix.mcdplus.data.selsavel.consent

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MarketingConsentDto(
    val consentStatus: Boolean?
) {
    companion object
}
