// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantFallback.java no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantFallback.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 028b779a,
// df42d132, 1202b8eb.
package app.delivery.eligibility;
import flow.CartSource;
import fr.rallelix.mcdplus.data.restaurant.RestaurantStore;
public final class RestaurantFallback {
    /**
     * Both methods cast the repository to RestaurantStore. This one returns its pending restaurant
     */
    public final Restaurant getRestaurant() {
        return ((RestaurantStore) this.repository).pendingRestaurant;
    }
    public final CartSource getStatus() {
        return ((RestaurantStore) this.repository).restaurantFlow;
    }
}
