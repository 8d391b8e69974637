/*
 * Two parcelable ways to open delivery location selection: a deeplink mode with an optional
 * category ref and title, and a default mode.
 */
package fr.rallelix.mcdplus.ui.delivery

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class DeliveryLocationMode : Parcelable {

    @Keep
    @Parcelize
    data class DeeplinkMode(
        val categoryRef: String?,
        val categoryTitle: String?
    ) : DeliveryLocationMode()

    @Keep
    @Parcelize
    data object DefaultMode : DeliveryLocationMode()
}
