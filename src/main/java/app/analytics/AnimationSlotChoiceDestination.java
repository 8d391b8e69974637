/*
 * Gives AnalyticsEvent the animation slot choice screen's names through a shared INSTANCE.
 */
package app.analytics;

public final class AnimationSlotChoiceDestination extends AnalyticsEvent {

    public static final AnimationSlotChoiceDestination INSTANCE = new AnimationSlotChoiceDestination("animation_slot_choice", "AnimationBookingFragment", "animation");

    public AnimationSlotChoiceDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this class is equal to any other, whatever strings it holds.
        if (!(o instanceof AnimationSlotChoiceDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2097851972;
    }

    @Override
    public String toString() {
        // The label differs from the screen name given to the base.
        return "AnimationSlotChoiceScreen";
    }
}
