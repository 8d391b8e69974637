// Left out of the build (build/left-out.txt): the first commit's lines that the built BonusNationalProduct.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BonusNationalProduct.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 3381fd32,
// ce0e6053.
package fr.rallelix.mcdplus.domain.fidelity.model
data class BonusNationalProduct(
) : Bonus() {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Bonus.WordingProduct.CREATOR.createFromParcel(parcel) },
    )
}
