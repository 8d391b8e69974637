package com.google.android.libraries.places.widget

import android.os.Parcel
import android.os.Parcelable
import app.di.StringFormatter

/**
 * A wrapper class around a list of [PlaceDetailsFragment.Content]'s, written to a [Parcel] by name.
 *
 * @property content The content to write to the wrapper.
 */
data class ParcelableContentList(val content: List<@JvmSuppressWildcards PlaceDetailsFragment.Content>) :
  Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each entry is written as its name only, so reading must resolve the same names back in the
    // same order.
    StringFormatter.writeSizeAndIterate(content, dest).forEach { dest.writeString(it.name) }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ParcelableContentList> = ParcelableContentListCreator()
  }
}
