// Left out of the build (build/left-out.txt): the first commit's lines that the built AnimationBookingHistory.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AnimationBookingHistory.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 46934d41.
package fr.rallelix.mcdplus.domain.animation.model
data class AnimationBookingHistory(
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnimationBookingHistory> {
        override fun createFromParcel(parcel: Parcel): AnimationBookingHistory {
            return AnimationBookingHistory(
                animationBooking = AnimationBooking.CREATOR.createFromParcel(parcel),
            )
        }
    }
}
