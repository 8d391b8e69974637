package userusecase

/**
 * Home screen dependency: the signed-in user's profile actions. HomeViewModel takes it as a
 * constructor parameter and calls nothing on it yet, so it declares no members.
 */
class UserUseCase
