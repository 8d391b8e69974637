// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductOfferMapper.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ProductOfferMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// a3365157.
package domain.offers
class ProductOfferMapper(
) {
    suspend fun fetchProductOffer(productRef: String): ProductOffer? {
        if (product.isMenu && !product.choices.isNullOrEmpty()) {
            return product.choices.firstNotNullOfOrNull { choice ->
                if (choice.products.isNullOrEmpty()) {
                } else {
                    choice.products.firstNotNullOfOrNull { offer ->
                        if (offer.isMenu) {
                            ProductOffer(
                                title = product.title,
                                minExpDate = ZonedDateTime.now().plusYears(1),
                                cumulativePromotionsGroup = "",
                                cumulativeCapping = CumulativeCapping(emptyList()),
                                isOfferedAsChoice = false,
                            )
                        } else {
                        }
                    }
                }
            }
        } else {
        }
    }
}
