// Left out of the build (build/left-out.txt): the first commit's lines that the built PostNotificationsRequest.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of PostNotificationsRequest.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// a0a96de5.
package app.permission
class PostNotificationsRequest(
) : suspend () -> Unit {
    override suspend operator fun invoke() {
    }
}
