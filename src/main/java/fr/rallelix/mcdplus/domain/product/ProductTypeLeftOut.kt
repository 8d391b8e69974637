// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductType.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ProductType.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: a16b7025.
package fr.rallelix.mcdplus.domain.product
enum class ProductType(val value: String) : Parcelable {
    companion object {
        val CREATOR: Parcelable.Creator<ProductType> = ParcelCreator(11)
    }
}
