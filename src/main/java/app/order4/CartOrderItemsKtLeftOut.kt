// Left out of the build (build/left-out.txt): the first commit's lines that the built CartOrderItemsKt.kt no longer
// holds (23 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CartOrderItemsKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a10fd9aa.
package app.order4
internal fun CartEntry.Product.toOrderItemProductDto(
): OrderItemProductCreateDto {
    return if (multiCompositeProduct != null) {
        val firstProduct = multiCompositeProduct.firstProduct?.let {
            OrderItemProductCreateDto(
                ref = it.ref,
                designation = it.label,
                qty = 1,
            )
        }
        val secondProduct = multiCompositeProduct.secondProduct?.let {
            OrderItemProductCreateDto(
                designation = it.label,
                qty = 1,
            )
        }
        OrderItemProductCreateDto(
            ref = multiCompositeProduct.baseProduct.ref,
            qty = quantity,
            designation = multiCompositeProduct.baseProduct.label,
            rewardId = reward?.id,
            rewardPoints = reward?.nbPoints,
            removedIngredients = excludedIngredients.map { it.ref },
            firstProduct = firstProduct,
            secondProduct = secondProduct,
        )
    } else {
        OrderItemProductCreateDto(
            ref = productId,
            qty = quantity,
            designation = title,
            rewardId = reward?.id,
            rewardPoints = reward?.nbPoints,
            removedIngredients = excludedIngredients.map { it.ref },
        )
    }
}
fun CartChoice.toOrderItemProductDtos(): ArrayList<OrderItemProductCreateDto> =
    (0 until this.quantity).mapTo(ArrayList(this.quantity)) { i ->
        OrderItemProductCreateDto(
            ref = choiceI.ref,
            qty = 1,
            designation = choiceI.title,
            removedIngredients = excludedIngredients
        )
    }
