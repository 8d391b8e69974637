package app.deliveryaddress

import android.os.Parcelable

/**
 * The search results (address suggestions) for [referenceAddress] (the typed text, bolded in each suggestion), the label
 * of the located current address when there is one, and whether that location is still loading.
 */
data class LoadedAddressState(
    val referenceAddress: String,
    val locatedAddress: String?,
    val suggestions: List<Parcelable>,
    val isLoadingLocatedAddress: Boolean,
) : AddressState
