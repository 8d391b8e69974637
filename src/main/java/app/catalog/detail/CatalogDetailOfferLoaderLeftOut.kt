// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogDetailOfferLoader.kt
// no longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CatalogDetailOfferLoader.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// fd92bb2f, 982347b8.
package app.catalog.detail
class CatalogDetailOfferLoader(
) {
    suspend fun CoroutineScope.load() {
        try {
            when (val offer = viewModel.facilityRepository.fetchProductOffer(product.id)) {
                null -> {
                    if (isAvailable.not()) {
                        viewModel.tracker.track(
                            ProductClicked(
                                image = product.title,
                                itemName = product.id,
                                category = viewModel.title,
                                origin = viewModel.ioDispatchers.shippingMode().orEmpty()
                            )
                        )
                    }
                }
                else -> with(viewModel) {
                    events.send(OfferChoiceEvent(offer = productMapper.toOfferChoice(offer)))
                }
            }
        } catch (it: Throwable) {
        }
    }
}
