package countries

/**
 * Home screen dependency: the countries the app is active in. HomeViewModel takes it as a
 * constructor parameter and calls nothing on it yet, so it declares no members.
 */
class GetActiveCountriesUseCase
