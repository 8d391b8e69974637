package app.nutrition

/**
 * The product page's state (ProductViewModel.productData): [Loading] until the product is read, then
 * [Loaded]. Written from its two readers, the view model and the page.
 */
sealed class ProductUi

/** The product is being read. */
data object Loading : ProductUi()
