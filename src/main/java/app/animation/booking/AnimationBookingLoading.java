/*
 * Single shared loading state; the booking view model starts in it.
 */
package app.animation.booking;

public final class AnimationBookingLoading extends AnimationBookingBaseState {
    public static final AnimationBookingLoading instance = new AnimationBookingLoading();
}
