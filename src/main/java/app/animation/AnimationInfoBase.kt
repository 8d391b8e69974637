package app.animation

import app.events3.UiState

/**
 * Base of the animation screens' state when no restaurant's animation info is held
 * (RestaurantAnimationInfoNone, AnimationViewModel's initial state).
 */
abstract class AnimationInfoBase : UiState()
