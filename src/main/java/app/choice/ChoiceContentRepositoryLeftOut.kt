// Left out of the build (build/left-out.txt): the first commit's lines that the built ChoiceContentRepository.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ChoiceContentRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: a1c2f6e6.
package app.choice
import app.product.hasNutritionDetails
class ChoiceContentRepository(
) {
    fun findContentGroup(
    ): ChoiceContentGroup? {
        val selectedItems = choice.products.map { product ->
            parentGroup?.children
                ?: ChoiceSelected(
                    parentRef = choice.ref,
                    picture = product.pictureUrl,
                    hasNutritionDetails = hasNutritionDetails(product),
                )
        }
    }
}
