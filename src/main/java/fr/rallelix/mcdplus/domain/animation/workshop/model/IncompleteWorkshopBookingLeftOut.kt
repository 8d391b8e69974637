// Left out of the build (build/left-out.txt): the first commit's lines that the built IncompleteWorkshopBooking.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of IncompleteWorkshopBooking.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// be34eca3, 46934d41.
package fr.rallelix.mcdplus.domain.animation.workshop.model
data class IncompleteWorkshopBooking(
) : PendingWorkshopBooking, Parcelable {
    companion object CREATOR : Parcelable.Creator<IncompleteWorkshopBooking> {
        override fun createFromParcel(parcel: Parcel) = IncompleteWorkshopBooking(
            parentContactDetails = parcel.takeIf { it.readInt() != 0 }?.let(ParentContactDetails.CREATOR::createFromParcel),
            bookingId = parcel.takeIf { it.readInt() != 0 }?.let(AnimationBooking.Id.CREATOR::createFromParcel),
        )
    }
}
