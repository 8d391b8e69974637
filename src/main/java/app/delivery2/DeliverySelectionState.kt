/*
 * Immutable, parcelable snapshot of delivery address selection: typed text, optional located
 * address, suggestions, a general loading flag plus one for the located address.
 */
package app.delivery2

import android.os.Parcelable

import app.deliveryaddress.AddressSuggestionBase
import app.deliveryaddress.CurrentLocation
import app.events3.UiState

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliverySelectionState(
    val inputText: String,
    val locatedAddress: CurrentLocation?,
    val suggestions: List<AddressSuggestionBase>,
    val isLoading: Boolean,
    val isLoadingLocatedAddress: Boolean,
) : UiState(), Parcelable
