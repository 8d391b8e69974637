// Left out of the build (build/left-out.txt): the first commit's lines that the built BonusLocalDaypart.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BonusLocalDaypart.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ce0e6053.
package fr.rallelix.mcdplus.domain.fidelity.model
public data class BonusLocalDaypart(
) : Bonus(), LocalBooster {
    public class Creator : Parcelable.Creator<BonusLocalDaypart> {
        override fun createFromParcel(source: Parcel): BonusLocalDaypart {
            val planning = if (source.readInt() != 0) {
                mutableListOf<Bonus.ValidityTimeRange>().apply {
                    repeat(source.readInt()) {
                        val validityTimeRange = Bonus.ValidityTimeRange.CREATOR.createFromParcel(source)
                    }
                }
            } else {
            }
        }
    }
}
