package featureflags

/**
 * Home screen dependency: the feature-flag source the home screen is built with. HomeViewModel
 * takes it as a constructor parameter and calls nothing on it yet, so it declares no members.
 */
class FeatureFlagsService
