// Left out of the build (build/left-out.txt): the first commit's line that RegisterFavoriteRestaurant.kt no longer
// holds, moved here unchanged, in the declaration it stood in. Why: the shared creator app.navigation7.ParcelCreator
// stays out of the build (its other cases name classes that exist nowhere); the object's case is written in place.
package app.navigation7
object RegisterFavoriteRestaurant : RestaurantDetailMode() {
    val CREATOR = app.navigation7.ParcelCreator(0)
}
