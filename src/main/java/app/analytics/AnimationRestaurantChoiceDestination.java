/*
 * Supplies the animation restaurant choice screen's names to AnalyticsEvent, pairing it with
 * RestaurantsFragment under the animation part.
 */
package app.analytics;

public final class AnimationRestaurantChoiceDestination extends AnalyticsEvent {

    public static final AnimationRestaurantChoiceDestination INSTANCE = new AnimationRestaurantChoiceDestination("animation_restaurant_choice", "RestaurantsFragment", "animation");

    public AnimationRestaurantChoiceDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because only the class is tested, a second instance made with different strings is still
        // equal to INSTANCE, and hashCode agrees by returning a constant.
        if (!(o instanceof AnimationRestaurantChoiceDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1750735941;
    }

    @Override
    public String toString() {
        return "AnimationRestaurantChoiceScreen";
    }
}
