package restaurantprovider

/**
 * Home screen dependency: creates the providers of restaurant data. HomeViewModel takes it as a
 * constructor parameter and calls nothing on it yet, so it declares no members.
 */
class RestaurantProviderFactory
