// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantProvider.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantProvider.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: df42d132,
// d328861d.
package app.delivery.eligibility;
import fr.rallelix.mcdplus.data.restaurant.RestaurantStore;
import settings.EatTypeProvider;
public final class RestaurantProvider {
    public final EatTypeProvider cacheSource;
    public RestaurantProvider(CustomerStore customerStore, RestaurantFallback restaurantFallback, EatTypeProvider dalleBexProvider) {
    }
    public final Restaurant getRestaurant() {
        Restaurant currentRestaurant = ((RestaurantStore) this.repository).currentRestaurant;
    }
}
