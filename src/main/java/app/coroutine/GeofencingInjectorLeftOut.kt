// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofencingInjector.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GeofencingInjector.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 7281086f.
package app.coroutine
class GeofencingInjector(
) {
    /**
     * cancelOrder always runs first. findOrder is checked only without permissions.
     */
    suspend fun verifyInjectedOrder(orderId: String, hasPermissions: Boolean) {
        try {
            val order = dataSource.findOrder(orderId, true)
        } catch (e: CancellationException) {
        } catch (e: Throwable) {
        }
    }
}
