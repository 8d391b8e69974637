// Left out of the build (build/left-out.txt): the first commit's lines that the built BonusLocalProduct.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BonusLocalProduct.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 3381fd32,
// ce0e6053.
package fr.rallelix.mcdplus.domain.fidelity.model
data class BonusLocalProduct(
) : Bonus(), LocalBooster, Parcelable {
    private constructor(parcel: Parcel) : this(
        wordingProducts = mutableListOf<Bonus.WordingProduct>().apply {
            repeat(parcel.readInt()) {
                add(
                    Bonus.WordingProduct.CREATOR.createFromParcel(parcel)
                )
            }
        },
    )
}
