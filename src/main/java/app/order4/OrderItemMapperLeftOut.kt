// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderItemMapper.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderItemMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: c7dd7600.
package app.order4
fun OrderItemViewDto.toOrderItem(): OrderItem {
    return OrderItem(
        choices = choices?.map { it.toOrderItem() } ?: emptyList(),
        totalAmount = totalAmount,
    )
}
