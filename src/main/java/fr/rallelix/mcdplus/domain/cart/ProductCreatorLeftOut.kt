// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductCreator.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ProductCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 106bc30f.
package fr.rallelix.mcdplus.domain.cart
class ProductCreator : android.os.Parcelable.Creator<fr.rallelix.mcdplus.domain.cart.CartEntry.Product> {
    override fun createFromParcel(parcel: android.os.Parcel): fr.rallelix.mcdplus.domain.cart.CartEntry.Product {
        val vl = ArrayList<fr.rallelix.mcdplus.domain.cart.CartChoice>(count)
        for (i in 0..count - 1) {
            val element = fr.rallelix.mcdplus.domain.cart.CartChoice.CREATOR.createFromParcel(vp)
        }
    }
}
