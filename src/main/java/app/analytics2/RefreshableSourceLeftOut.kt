// Left out of the build (build/left-out.txt): the first commit's lines that the built RefreshableSource.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RefreshableSource.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 31854d18,
// d6d4e2af.
package app.analytics2
public interface RefreshableSource {
    public suspend fun fetchCached(source: RefreshableSource): Any? =
            (source as CustomerRepository).getRestaurantInfo(RefreshMode.NO_REFRESH, fetchRemote = false)
}
