// Left out of the build (build/left-out.txt): the first commit's lines that Product.kt no longer holds (1 line),
// moved here unchanged, in the declarations they stood in. Why: lines of Product.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 46934d41.
package fr.rallelix.mcdplus.domain.model
data class Product(
) : CatalogEntry(), Parcelable {
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return parcel.run {
                Product(
                    List(readInt()) { Tip.CREATOR.createFromParcel(this) },
                )
            }
        }
    }
}
