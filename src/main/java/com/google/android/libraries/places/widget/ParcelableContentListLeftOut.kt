// Left out of the build (build/left-out.txt): the first commit's lines that ParcelableContentList.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of ParcelableContentList.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ef110e3b.
package com.google.android.libraries.places.widget
data class ParcelableContentList(val content: List<@JvmSuppressWildcards PlaceDetailsFragment.Content>) :
  Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    StringFormatter.parcelIterator(content, dest).forEach { dest.writeString(it.name) }
  }
}
