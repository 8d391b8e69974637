// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantStoreHolder.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantStoreHolder.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: df42d132.
package app.delivery.eligibility;
/**
 * Holds a CustomerStore. RestaurantResetter casts it to RestaurantStore, so it must be one.
 */
