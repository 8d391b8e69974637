// Left out of the build (build/left-out.txt): the first commit's lines that RadioGroupListener.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of RadioGroupListener.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.fidelity.activate
import app.logging.Logger
class RadioGroupListener(private val target: ComposeFragment, private val branch: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        when (this.branch) {
            else -> {
                Logger.instance.log(
                )
            }
        }
    }
}
