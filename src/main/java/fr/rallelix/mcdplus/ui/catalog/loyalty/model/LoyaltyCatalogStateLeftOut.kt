// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyCatalogState.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoyaltyCatalogState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ca9a67ca,
// bf9fd1ba, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.loyalty.model
import fr.rallelix.mcdplus.domain.loyalty.model.Program
sealed class LoyaltyCatalogState {
    data class Loaded(
    ) : LoyaltyCatalogState() {
        val isRestaurantOpen =
            favoriteRestaurant != null && favoriteRestaurant.status == Restaurant.Status.OPEN && favoriteRestaurant.isOpen()
        private fun toProductWithBurnPointUiModelList(): (Step) -> List<ProductWithBurnPointUiModel> = { step ->
            step.burnProducts.filter { it.label.isNotBlank() }.map { burnProduct ->
                ProductWithBurnPointUiModel(
                    points = step.nbPoints
                )
            }
        }
    }
}
