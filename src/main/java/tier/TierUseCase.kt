package tier

/**
 * Home screen dependency: the loyalty tier of the user. HomeViewModel takes it as a constructor
 * parameter and calls nothing on it yet, so it declares no members.
 */
class TierUseCase
