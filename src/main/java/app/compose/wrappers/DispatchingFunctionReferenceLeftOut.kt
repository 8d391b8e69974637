// Left out of the build (build/left-out.txt): the first commit's lines that DispatchingFunctionReference.kt no
// longer holds (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DispatchingFunctionReference.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: c84e283c, ba544b56, d74b9e21, d6590a4d, 252a5e6f, 3dfaced0.
package app.compose.wrappers
import androidx.fragment.app.j0
import app.ui3.findNavigator
import app.web.WebViewViewModel
import navigation.NavigationController
import tv.ProductRepository
class DispatchingFunctionReference(
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function0<Any?> {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> return (receiver as NavigationController).popBackStack()
      1 -> {
        findNavigator(fragment).navigateUp()
      }
      11 -> {
        if (isCurrentDestination(fragment)) {
          findNavigator(fragment).navigate(AncvSupplementaryPaymentDirections())
        }
      }
      12 -> {
        if (isCurrentDestination(fragment)) {
          SafeNavigation.navigate(R.id.navigate_to_payment_validation, findNavigator(fragment))
        }
      }
      13 -> AppHelpers.dismiss(receiver as j0)
      14 -> {
        val viewModelScope = (fragment.viewModelDelegate.value as WebViewViewModel).viewModelScope
      }
      15 -> {
        viewModel.execute(SuspendWorker(viewModel, null, 25))
      }
      19 -> {
        findNavigator(fragment).popBackStack()
      }
      20 -> {
        FragmentResultUtils.setFragmentResult(
                BundleFactory.create("USER_INFORMATION_CHANGED_RESULT" to UserInformationField.USER_NAME),
        )
        findNavigator(fragment).popBackStack()
      }
      22, 23, 24 -> {
        viewModel.execute(AnimationEffect(viewModel, null, 1))
      }
      25 -> {
        viewModel.execute(AnimationEffect(viewModel, null, 0))
      }
      26 -> {
        viewModel.execute(WalletCvvCheck(viewModel, null))
      }
      else -> {
        FragmentResultUtils.setFragmentResult(
                BundleFactory.create("FILTER_FRAGMENT_RESULT" to true),
        )
        findNavigator(fragment).popBackStack()
      }
    }
  }
}
