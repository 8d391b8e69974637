/*
 * Supplies the animation form's screen, fragment and part names to AnalyticsEvent through one
 * shared INSTANCE.
 */
package app.analytics;

public final class AnimationBookingDestination extends AnalyticsEvent {

    /**
     * AnimationBookingFragment also backs the confirmation and slot choice destinations; only the
     * screen name and the class tell these three apart.
     */
    public static final AnimationBookingDestination INSTANCE = new AnimationBookingDestination("animation_form", "AnimationBookingFragment", "animation");

    public AnimationBookingDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimationBookingDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2005798764;
    }

    @Override
    public String toString() {
        return "AnimationBookingScreen";
    }
}
