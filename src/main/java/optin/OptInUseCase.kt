package optin

/**
 * Home screen dependency: the user's marketing opt-in. HomeViewModel takes it as a constructor
 * parameter and calls nothing on it yet, so it declares no members.
 */
class OptInUseCase
