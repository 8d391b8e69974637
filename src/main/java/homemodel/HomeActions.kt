package homemodel

import fr.rallelix.mcdplus.domain.news.NewsItem

/**
 * What the home screen's sections call on their view model (HomeViewModel implements them all).
 */
interface LoyaltyActions {
    /** A loyalty feature of the home was clicked. */
    fun onFeatureClick(featureId: String)
}

interface NewsActions {
    fun onNewsClick(news: NewsItem)
}

interface OrdersActions {
    /** The user showed or hid the orders card. */
    fun onOrdersVisibilityChanged(isVisible: Boolean)
}

/** The offers section's actions; HomeViewModel overrides none yet. */
interface OffersActions
