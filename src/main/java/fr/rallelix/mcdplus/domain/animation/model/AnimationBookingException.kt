/*
 * Abstract base for animation booking errors, letting callers catch them through one type.
 */
package fr.rallelix.mcdplus.domain.animation.model

abstract class AnimationBookingException : Exception()
