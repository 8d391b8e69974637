// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OrderConfirmClickAndCollect.kt no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of OrderConfirmClickAndCollect.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: a1625185.
package app.analytics3
/**
 * An empty list sends no product keys; the total goes as nonHashableValue.
 */
data class OrderConfirmClickAndCollect(
) : FilterDestination(
  placeholders = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid },
  eventData = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid },
  nonHashableValue = totalAmount
)
