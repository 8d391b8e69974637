// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductRoute.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: the page's one-shot events are collected
// through app.events2's HandleEvents and rememberFlowInScope, which the project holds only in the Compose compiler's
// output form (app/events2/EventComposables.kt, left out), with another form (a Composer and changed flags, an
// error-state holder for applyGenericError); the page is shown without them (ProductViewModel sends no event).
package app.filters
import app.events2.HandleEvents
import app.events2.rememberFlowInScope
@Composable
internal fun ProductScreen(
    viewModel: ProductViewModel,
    navigateBack: () -> Unit,
) {
    val events = rememberFlowInScope(viewModel.events)
    HandleEvents(events) { it.applyGenericError() }
}
