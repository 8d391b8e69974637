// Left out of the build (build/left-out.txt): the first commit's lines that the built Locality.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of Locality.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: f9cda461, 4be84a6f.
package fr.rallelix.mcdplus.domain.delivery.model
data class Locality(
) : Parcelable {
    class Creator : Parcelable.Creator<Locality> {
        override fun createFromParcel(parcel: Parcel): Locality {
            return Locality(
                location = if (parcel.readInt() == 0) null else GpsLocation.CREATOR.createFromParcel(parcel),
            )
        }
    }
}
