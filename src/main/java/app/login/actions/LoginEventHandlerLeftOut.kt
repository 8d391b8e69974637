// Left out of the build (build/left-out.txt): the first commit's lines that LoginEventHandler.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginEventHandler.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: dc0005ea,
// 0c70ea7f.
package app.login.actions
import app.events3.UiEvent
import app.ui3.findNavController
class LoginEventHandler(
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            else -> {
                if (event is LoginSuccessEvent) {
                } else if (event is RegisterRequestEvent && isCurrentDestination(fragment)) {
                }
            }
        }
    }
}
