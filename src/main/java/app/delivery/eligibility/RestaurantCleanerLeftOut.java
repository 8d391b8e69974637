// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantCleaner.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantCleaner.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: df42d132,
// 960aaef6, 60345975.
package app.delivery.eligibility;
import fr.rallelix.mcdplus.data.restaurant.RestaurantStore;
import logging.Logger3;
public final class RestaurantCleaner {
    /**
     * Logs first, then passes null to updateRestaurant. A repository that is not a RestaurantStore
     */
    public final void clearRestaurant() {
        Logger3.Tree.d("clear restaurant");
        ((RestaurantStore) this.repository).updateRestaurant(null);
    }
}
