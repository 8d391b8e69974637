/*
 * Parcelable navigation mode. Only the two GUEST_ values count as guest; the authenticated mode
 * and the account mode do not.
 */
package fr.rallelix.mcdplus.ui.vehicle.detail

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class AddVehicleMode : Parcelable {
    AUTHENTICATED_ORDER_ADDING,
    GUEST_ORDER_ADDING,
    GUEST_ORDER_EDIT,
    ACCOUNT_ADDING;

    fun isGuest(): Boolean {
        return listOf(
            GUEST_ORDER_ADDING,
            GUEST_ORDER_EDIT,
        ).contains(this)
    }
}
