// Left out of the build (build/left-out.txt): the first commit's lines that the built MulticompoSelector.kt no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of MulticompoSelector.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ab9218a5,
// 35f3ef98, 3dfaced0.
package app.choice
import app.productinfo.hasNutritionDetails
internal class MulticompoSelector(
    private val selectionCache: CheckoutJob,
) {
    fun resolveChoice(productId: kotlin.String, selectionKey: kotlin.String): ResolvedChoice? {
        val secondaries = if (hasSecondaryPrices) {
            val firstPs = (selectionCache as ChoiceCache).getChoices(productId)?.let {
                it.values.map { group -> group.firstOrNull { it.choiceRef.endsWith("-P1") }?.ref }
                    .filter { !it.isNullOrEmpty() }.firstOrNull()?.let {
                        this.secondaryProvider.query(productId, it)
                    }
            }
        } else {
        }
        return if (primaryChoice != null) ResolvedChoice(
            ref = primaryChoice.ref, label = primaryChoice.label,
            products = productList,
            isAnUpCharge = productDetail!!.isChoiceAnUpCharge(primaryChoice),
        ) else null
    }
    fun trimAndSave(productId: kotlin.String, selectionKey: kotlin.String, selections: ArrayList<ChoiceSelected>) {
        (selectionCache as ChoiceCache).saveChoices(productId, selectionKey, currentIteration)
    }
}
