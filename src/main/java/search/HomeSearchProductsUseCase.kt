package search

/**
 * Home screen dependency: the product search offered from the home screen. HomeViewModel takes it
 * as a constructor parameter and calls nothing on it yet, so it declares no members.
 */
class HomeSearchProductsUseCase
