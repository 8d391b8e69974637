// Left out of the build (build/left-out.txt): the first commit's lines that RationalePermissionFragment.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: the base dialog
// (app.register.StatefulComposeDialog) takes the screen's events as BaseUiEvent; app.events.UserEvent is another
// event root, so the override overrode nothing.
package fr.rallelix.mcdplus.ui.permission.rationale
import app.events.UserEvent
class RationalePermissionFragment : StatefulComposeDialog() {
    override fun onEvent(event: UserEvent) {
    }
}
