// Left out of the build (build/left-out.txt): the first commit's lines that NewsScreen.kt no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: they name app.events2.ObserveEvents' parameters
// flow and action, which that function calls events and onEvent (another version of its parameter list).
package app.news.ui
fun newsNavigation(
) {
    ObserveEvents(
        flow = items,
        action = { command(it) }
    )
}
