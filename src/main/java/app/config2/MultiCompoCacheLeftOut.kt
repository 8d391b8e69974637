// Left out of the build (build/left-out.txt): the first commit's lines that the built MultiCompoCache.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MultiCompoCache.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a10fd9aa,
// 0c4e64d2, 960aaef6, 60345975.
package app.config2
import app.logging.Logger3
class MultiCompoCache(
) : ConfigMarker, LifecycleAware {
    suspend fun toOrderItemForProduct(
    ): OrderItemProductCreateDto {
        val orderItemProduct: OrderItemProductCreateDto = OrderItemProductCreateDto(
            title = product.title,
        )
        val choiceP1 =
            if (p2?.type == ProductType.NONE) {
            } else {
                OrderItemProductCreateDto(
                    title = "",
                    primaryProduct = p1.copy(
                    ).toOrderItemProductDtos()[0],
                    secondaryProduct = p2?.let {
                    },
                )
            }
        return orderItemProduct.copy(
            subItems = buildList {
            },
        )
    }
    suspend fun CartEntry.OfferEntriesBundle.toOrderItemsForBundle(): OrderItemProductCreateDto =
        OrderItemProductCreateDto(
            subItems = choiceRefToProductsMap.map { (choiceRef, product) ->
            },
        )
    override fun clear() {
        Logger3.info("clear multi compo store")
        store.remove(AppPreferencesStore.multiCompoKey)
    }
}
