package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class to serialize and deserialize [Orientation] by its name.
 */
internal class OrientationCreator : Parcelable.Creator<Orientation?> {
  override fun createFromParcel(parcel: Parcel): Orientation {
    // A null string fails on !!, and a name matching no constant makes valueOf throw.
    return Orientation.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<Orientation?> {
    return arrayOfNulls(size)
  }
}
