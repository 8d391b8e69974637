// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogCategory.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CatalogCategory.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 46934d41.
package fr.rallelix.mcdplus.domain.model
data class CatalogCategory(
) : CatalogEntry() {
    companion object CREATOR : Parcelable.Creator<CatalogCategory> {
        override fun createFromParcel(parcel: Parcel): CatalogCategory {
            for (i in 0 until size) {
                tips.add(Tip.CREATOR.createFromParcel(parcel))
            }
        }
    }
}
