// Left out of the build (build/left-out.txt): the first commit's lines that the built OrdersHistoryComposables.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: OrderStatus has no COMPLETED
// (the list's lowered form, OrderStatusSwitchMap, gives PAID and FINISHED one label: FINISHED is its name here);
// app.theme.SizeTokens is the Java class of float tokens, with no Dp listItemMinHeight/iconSize (the list item's
// minimum height is read as the 48 dp token, the icon as the spacing scale's iconSize).
package app.order.history
fun OrderItem(
) {
  Column(modifier = Modifier.clickable { onClick(item) }) {
    Row(
      modifier = Modifier
        .heightIn(min = SizeTokens.listItemMinHeight)
    ) {
      Column {
        val statusText = if (isOngoing) {
        } else {
          val statusLabel = when (order.status) {
            OrderStatus.PAID, OrderStatus.COMPLETED ->
          }
        }
      }
    }
  }
}
fun DalleBexIcon(order: Order) {
  Image(
    modifier = Modifier.size(SizeTokens.iconSize),
  )
}
