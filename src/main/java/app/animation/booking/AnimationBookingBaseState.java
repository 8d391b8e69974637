/*
 * Common UiState parent for the animation booking screen's states.
 */
package app.animation.booking;

import app.events3.UiState;

public abstract class AnimationBookingBaseState extends UiState {
}
