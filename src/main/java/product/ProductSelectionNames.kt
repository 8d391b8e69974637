package product

import app.choice.ChoiceSelected

/*
 * The names under which the first commit's callers read a ProductSelection and its ProductInfo (adapters to the
 * written classes' members): ProductEditViewModel reads the information as `info` and its `productRef`,
 * fr.rallelix.mcdplus.domain.cart.CartMapper as `details`, `offered` and `selectedChoices()`.
 */

val ProductSelection.info: ProductInfo get() = productInformation

val ProductSelection.details: ProductInfo get() = productInformation

val ProductInfo.productRef: String get() = ref

val ProductInfo.offered: Boolean? get() = isOffered

/** The selected choices by the choice's label; none for a product without choices. */
fun ProductSelection.selectedChoices(): Map<String, List<ChoiceSelected>> = when (this) {
    is ProductWithChoice -> productSelectedChoices
    else -> emptyMap()
}

/** ProductEditViewModel's name for [selectedChoices]. */
fun ProductSelection.choices(): Map<String, List<ChoiceSelected>> = selectedChoices()
