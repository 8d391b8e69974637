// Left out of the build (build/left-out.txt): the first commit's lines that the built WorkshopBookingDetails.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WorkshopBookingDetails.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 46934d41.
package fr.rallelix.mcdplus.domain.animation.workshop.model
data class WorkshopBookingDetails(
) : AnimationBookingDetails {
    companion object {
        val CREATOR: Parcelable.Creator<WorkshopBookingDetails> =
            object : Parcelable.Creator<WorkshopBookingDetails> {
                override fun createFromParcel(source: Parcel): WorkshopBookingDetails {
                    val parentContactDetails = ParentContactDetails.CREATOR.createFromParcel(source)
                }
            }
    }
}
