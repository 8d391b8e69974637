// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OpenFavoriteRestaurantDirections.java no longer holds (2 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of OpenFavoriteRestaurantDirections.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 61466a0a.
package account.menu;
public final class OpenFavoriteRestaurantDirections implements n7.e0_2 {
    public final int a() {
    }
}
