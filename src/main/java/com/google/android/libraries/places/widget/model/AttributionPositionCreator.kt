package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class to serialize and deserialize [AttributionPosition] by its name.
 */
internal class AttributionPositionCreator : Parcelable.Creator<AttributionPosition?> {
  override fun createFromParcel(parcel: Parcel): AttributionPosition {
    // A null string fails on !!, and a name matching no constant makes valueOf throw.
    return AttributionPosition.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<AttributionPosition?> {
    return arrayOfNulls(size)
  }
}
