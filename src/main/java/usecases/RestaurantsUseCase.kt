package usecases

/**
 * Home screen dependency: the restaurant list and selection. HomeViewModel takes it as a
 * constructor parameter and calls nothing on it yet, so it declares no members.
 */
class RestaurantsUseCase
