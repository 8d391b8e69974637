package homefeatures

/**
 * Home screen dependency: the happy-birthday feature of the home screen. HomeViewModel takes it as
 * a constructor parameter and calls nothing on it yet, so it declares no members.
 */
class BirthdayUseCase
