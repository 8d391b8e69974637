// Left out of the build (build/left-out.txt): the first commit's lines that the built AddToCart.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of AddToCart.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: a1625185.
package app.analytics3
data class AddToCart(
) : FilterDestination(
  placeholders = mapOf("product_id" to productId),
  eventData = mapOf("product_id" to productId)
)
