/*
 * Parcelable navigation argument that chooses whether adding a vehicle runs inside the order flow.
 */
package fr.rallelix.mcdplus.ui.account.vehicles.detail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class AddVehicleMode : Parcelable {

    FROM_ORDER,
    FROM_ACCOUNT
}
