/*
 * Parcelable snapshot of an address search: the typed input, the matching addresses and whether
 * results are still loading.
 */
package app.restaurants2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchViewState(
    val addressInput: String,
    val addresses: List<Parcelable>,
    val loading: Boolean,
) : Parcelable
