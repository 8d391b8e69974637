// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantDetailKt.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantDetailKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 72e45138, 4fa07f4a.
package app.restaurant.detail
fun RestaurantDetailsContent(
) {
    Column(
    ) {
        DimenResources.Space(R.dimen.thin)
        DimenResources.Space(R.dimen.small)
        if (restaurant.status == Restaurant.Status.OPEN && isFavorite) {
            DimenResources.Space(R.dimen.normal)
        } else if (!isFavorite) {
            DimenResources.Space(R.dimen.normal)
        }
    }
}
