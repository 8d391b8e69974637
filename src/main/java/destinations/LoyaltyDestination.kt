package destinations

/**
 * The loyalty screen as a navigation destination (HomeViewModel.onFeatureClick navigates to it).
 */
data object LoyaltyDestination
