// Left out of the build (build/left-out.txt): the first commit's lines that the built CustomerIdSync.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CustomerIdSync.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: f69fbb90.
package app.analytics2
class CustomerIdSync(
    val lookupService: AnimationBookingDetailsFactory
) {
    suspend fun syncCustomerId(customerId: String) {
        val userId = lookupService.getAuthenticatedUser().id
    }
}
