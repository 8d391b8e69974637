package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class to serialize and deserialize [AutocompleteListDensity] by its name.
 */
internal class AutocompleteListDensityCreator : Parcelable.Creator<AutocompleteListDensity?> {

  override fun createFromParcel(parcel: Parcel): AutocompleteListDensity {
    // A null string fails on !!, and a name matching no constant makes valueOf throw.
    return AutocompleteListDensity.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<AutocompleteListDensity?> {
    return arrayOfNulls(size)
  }
}
