package loyaltyprovider

/**
 * Home screen dependency: the loyalty program data. HomeViewModel takes it as a constructor
 * parameter and calls nothing on it yet, so it declares no members.
 */
class LoyaltyProvider
