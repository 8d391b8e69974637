// Left out of the build (build/left-out.txt): the first commit's lines that the built BusinessHour.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BusinessHour.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 4be84a6f.
package fr.rallelix.mcdplus.domain.restaurant.model
data class BusinessHour(
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ZonedDateTimeParceler.write(openTime, parcel, flags)
        ZonedDateTimeParceler.write(closeTime, parcel, flags)
    }
}
