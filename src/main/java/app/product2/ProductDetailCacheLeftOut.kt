// Left out of the build (build/left-out.txt): the first commit's line that ProductDetailCache.kt no longer holds,
// moved here unchanged. Why: the capping readers take the cache as an app.product.SealedMarker and cast it back
// (product.ProductCappingCalculator, ProductEditViewModel.remainingQuantity), so the cache is one.
package app.product2
object ProductDetailCache : ProductDetailSource {
}
