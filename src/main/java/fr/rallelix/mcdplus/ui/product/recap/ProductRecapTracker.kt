package fr.rallelix.mcdplus.ui.product.recap

/**
 * The product screen's tracker (ProductRecapFragment injects it as recapLazy). Written: the class exists nowhere and
 * no caller names a member of it; the screen's tracking is the view model's (its add-to-cart events).
 */
class ProductRecapTracker
