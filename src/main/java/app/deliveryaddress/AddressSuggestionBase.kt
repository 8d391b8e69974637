package app.deliveryaddress

import android.os.Parcelable

/**
 * One line of the delivery address search: a saved address, the located current position, or an
 * autocomplete suggestion. Screens tell them apart by type.
 */
sealed class AddressSuggestionBase : Parcelable
