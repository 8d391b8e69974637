/*
 * Supplies the animation summary screen's names to AnalyticsEvent; INSTANCE is the copy callers
 * share, though the public constructor allows more.
 */
package app.analytics;

public final class AnimationConfirmationDestination extends AnalyticsEvent {

    public static final AnimationConfirmationDestination INSTANCE = new AnimationConfirmationDestination("animation_summary", "AnimationBookingFragment", "animation");

    public AnimationConfirmationDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests on the class alone, and hashCode returns one constant, so every instance
        // hashes and compares alike.
        if (!(o instanceof AnimationConfirmationDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1858992142;
    }

    @Override
    public String toString() {
        return "AnimationConfirmationScreen";
    }
}
