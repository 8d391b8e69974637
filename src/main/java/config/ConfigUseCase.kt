package config

/**
 * Home screen dependency: the app configuration (HomeViewModel hands it to its order poller).
 * HomeViewModel takes it as a constructor parameter and calls nothing on it yet, so it declares no
 * members.
 */
class ConfigUseCase
