// Left out of the build (build/left-out.txt): the first commit's lines that the built WorkshopSlot.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WorkshopSlot.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 104ce1d6, be34eca3.
package fr.rallelix.mcdplus.domain.animation.workshop.model
data class WorkshopSlot(
) : AnimationSlot(ref, start, end) {
    companion object {
        val CREATOR: Parcelable.Creator<WorkshopSlot> =
            object : Parcelable.Creator<WorkshopSlot> {
                override fun createFromParcel(source: Parcel) =
                    WorkshopSlot(
                        ref = AnimationSlot.Ref.CREATOR.createFromParcel(source),
                        type = AnimationType.Workshop.CREATOR.createFromParcel(source),
                    )
            }
    }
}
