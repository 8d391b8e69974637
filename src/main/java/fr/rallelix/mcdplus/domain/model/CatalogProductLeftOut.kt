// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogProduct.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CatalogProduct.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 616488ee,
// 46934d41.
package fr.rallelix.mcdplus.domain.model
data class CatalogProduct(
) : CatalogEntry() {
    companion object {
        val CREATOR: Parcelable.Creator<CatalogProduct> = object : Parcelable.Creator<CatalogProduct> {
            override fun createFromParcel(parcel: Parcel): CatalogProduct {
                val tips = buildList {
                    repeat(parcel.readInt()) {
                        add(Tip.CREATOR.createFromParcel(parcel))
                    }
                }
                val cappingGroups = if (parcel.readInt() != 0) {
                    buildList {
                    }
                } else null
            }
        }
    }
}
