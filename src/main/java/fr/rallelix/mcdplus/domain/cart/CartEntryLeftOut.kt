// Left out of the build (build/left-out.txt): the first commit's lines that the built CartEntry.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of CartEntry.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 106bc30f.
package fr.rallelix.mcdplus.domain.cart
import app.ui2.FeesAndKeyDispatch
sealed class CartEntry : Parcelable {
    data class Product(
    ) : CartEntry() {
        fun totalCartEntryPrice(): Double {
            return (MoneyUtils.toCents(unitPrice) + FeesAndKeyDispatch.sumFees(
                cartChoices = choices
            )) * quantity / 100.0
        }
        companion object {
            val CREATOR: Creator<Product> = ProductCreator()
        }
    }
    data class OfferEntriesBundle(
    ) : CartEntry() {
        companion object {
            val CREATOR: Creator<OfferEntriesBundle> = OfferEntriesBundleCreator()
        }
    }
}
