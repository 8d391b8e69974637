/*
 * Lists travel modes, on foot or by vehicle, as a parcelable enum.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class Transport : Parcelable {
    ON_WALK,
    ON_VEHICLE
}
