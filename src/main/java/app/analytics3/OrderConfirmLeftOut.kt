// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderConfirm.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderConfirm.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: a1625185.
package app.analytics3
data class OrderConfirm(
) : FilterDestination(
  placeholders = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid } +
  eventData = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid } +
  nonHashableValue = totalAmount
)
