package app.loyalty.offer

/**
 * The product screen's state before its product is loaded (ProductEditViewModel's uiState starts with it and
 * returns to it while no product is set). Written from that caller: the holder exists nowhere; its value is a
 * [CartActions] that is not [OfferLoaded], which the screen shows as loading.
 */
object DefaultValueHolder {
    val value: CartActions = object : CartActions() {}
}
