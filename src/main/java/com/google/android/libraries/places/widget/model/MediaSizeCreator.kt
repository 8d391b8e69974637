package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class to serialize and deserialize [MediaSize] by its name.
 */
internal class MediaSizeCreator : Parcelable.Creator<MediaSize?> {
  override fun createFromParcel(parcel: Parcel): MediaSize {
    // A null string fails on !!, and a name matching no constant makes valueOf throw.
    return MediaSize.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<MediaSize?> {
    return arrayOfNulls(size)
  }
}
