/*
 * Gives AnalyticsEvent the names of the favourite restaurant screen in the account part, shared
 * through INSTANCE.
 */
package app.analytics;

public final class FavoriteRestaurantDestination extends AnalyticsEvent {

    public static final FavoriteRestaurantDestination INSTANCE = new FavoriteRestaurantDestination("account_fav_restaurant_screen", "AccountFavoriteRestaurantFragment", "account_part");

    public FavoriteRestaurantDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any FavoriteRestaurantDestination equals any other, since only the class is tested;
        // hashCode returns one constant to stay consistent with that.
        if (!(o instanceof FavoriteRestaurantDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2027991405;
    }

    @Override
    public String toString() {
        return "AccountFavoriteRestaurant";
    }
}
