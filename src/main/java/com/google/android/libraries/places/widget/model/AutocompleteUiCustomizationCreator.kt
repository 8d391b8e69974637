package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class to serialize and deserialize [AutocompleteUiCustomization]. Each optional value is
 * preceded by an int flag that is 0 when the value is absent.
 */
internal class AutocompleteUiCustomizationCreator :
  Parcelable.Creator<AutocompleteUiCustomization?> {

  override fun createFromParcel(parcel: Parcel): AutocompleteUiCustomization {
    // Reads must follow the write order exactly: density, primaryTextColor, icon, iconTint,
    // iconSize. Any mismatch misreads every later field.
    return AutocompleteUiCustomization(
      density =
        if (parcel.readInt() == 0) {
          null
        } else {
          AutocompleteListDensity.CREATOR.createFromParcel(parcel)
        },
      primaryTextColor = parcel.readString(),
      icon =
        if (parcel.readInt() == 0) {
          null
        } else {
          AutocompleteUiIcon.CREATOR.createFromParcel(parcel)
        },
      iconTint = parcel.readString(),
      iconSize =
        if (parcel.readInt() == 0) {
          null
        } else {
          // The flag and the value are separate ints; when the flag is 0, no value int follows.
          parcel.readInt()
        },
    )
  }

  override fun newArray(size: Int): Array<AutocompleteUiCustomization?> {
    return arrayOfNulls(size)
  }
}
