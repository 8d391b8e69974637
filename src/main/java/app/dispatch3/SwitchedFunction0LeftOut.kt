// Left out of the build (build/left-out.txt): the first commit's lines that SwitchedFunction0.kt no longer holds
// (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchedFunction0.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ba544b56, d74b9e21, 7a707929, 80e06b1c, ee17e168, 3dfaced0, b298e5b5, bbba7b44.
package app.dispatch3
import app.ui.input.CartViewModel
import flows.AppDispatchers
import flows.FlowUtils
import parameters.ParametersHolder
import units.Constraints
import units.Offset
class SwitchedFunction0(
) : Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    2 -> com.braze.models.outgoing.event.a_2.b(target as com.braze.models.q_2)
    9 -> {
      viewModel.execute(BranchingSuspendLambda(viewModel, null, 4))
    }
    18 -> (target as PaymentCompleteInformationFragment).let { fragment ->
      FragmentResultUtils.setResult(Bundle(0), fragment, "PaymentCompleteInformationErrorKey")
    }
    27 -> (target as LoadingViewModel).let { viewModel ->
      FlowUtils.settleInFlow(
        CombinedFlow(viewModel.createState(), viewModel.loading, BooleanLambda(3, 0, null)),
        AppDispatchers.DEFAULT,
      )
    }
  }
}
