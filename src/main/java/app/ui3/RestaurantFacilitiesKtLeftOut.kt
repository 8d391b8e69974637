// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantFacilitiesKt.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantFacilitiesKt.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 4fa07f4a, 1e3bd0a2.
package app.ui3
fun RestaurantFacilities(restaurant: Restaurant, s: a3.s, changed: Int) {
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        val constructor = o4.g_2.b
        a3.n_2.r(composer, measurePolicy, o4.g_2.e)
        a3.n_2.r(composer, localMap, o4.g_2.d)
        a3.n_2.k(composer, compositeKeyHash, o4.g_2.f)
        a3.n_2.o(composer, o4.g_2.g)
        a3.n_2.r(composer, materializedModifier, o4.g_2.c)
    } else {
    }
}
