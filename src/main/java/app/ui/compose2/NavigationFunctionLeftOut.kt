// Left out of the build (build/left-out.txt): the first commit's lines that NavigationFunction.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of NavigationFunction.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// f498e918, 96678058.
package app.ui.compose2
import app.work.core.navigateTo
class NavigationFunction(
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            10 -> {
                viewModel.launchTask(BranchingSuspendLambda(viewModel, null, 7))
            }
        }
    }
}
