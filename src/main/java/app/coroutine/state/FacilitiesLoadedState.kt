/*
 * Parcelable UI state with the facility list and a canClear flag, which FacilitiesViewModel sets
 * when any facility is both checked and enabled.
 */
package app.coroutine.state

import android.os.Parcelable

import app.events3.UiState

import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility

import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilitiesLoadedState(
    val facilities: List<NationalFacility>,
    val canClear: Boolean
) : UiState(), Parcelable {
    override fun toString(): String = "Loaded(facilities=$facilities, canClear=$canClear)"
}
