// Left out of the build (build/left-out.txt): the first commit's lines that the built CartChoiceResolver.kt no
// longer holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CartChoiceResolver.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// e1cd3f74, 0c8681c3, 35f3ef98, bbba7b44.
package app.choice2
import app.ui2.AnimationBookingUi
import app.nav.NavController
import app.nav.NavDirections
internal class CartChoiceResolver(
) {
    suspend fun resolveCatalogProduct(
        reward: RewardSimple,
    ): Pair<NavDirections, Boolean> {
    }
    private fun CartChoice.toCartItem(products: List<ProductDetail>): ChoiceSelected {
        val detail = products.find { it.ref == productRef }
        return ChoiceSelected(
            productId = productRef,
            productType = type,
            unitPrice = unitPrice,
            choices = choices.mapValues { choiceSlot ->
            },
            hasNutritionDetails = detail?.let { AnimationBookingUi.hasNutritionDetails(it) } ?: false,
        )
    }
}
