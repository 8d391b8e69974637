/*
 * Rebuilds an AutocompleteUiIcon from a single int read from the parcel, and newArray returns a
 * null-filled array of the requested size.
 */
package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class to serialize and deserialize [AutocompleteUiIcon].
 */
internal class AutocompleteUiIconCreator : Parcelable.Creator<AutocompleteUiIcon?> {

  override fun createFromParcel(parcel: Parcel): AutocompleteUiIcon {
    return AutocompleteUiIcon(parcel.readInt())
  }

  override fun newArray(size: Int): Array<AutocompleteUiIcon?> {
    return arrayOfNulls(size)
  }
}
