// Left out of the build (build/left-out.txt): the first commit's lines that ActionDispatcher.kt no longer holds (20
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionDispatcher.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// 618fe504, 74f27d5d, 966aa6e9, 15c4e8bb, 3dfaced0.
package app.delivery.nav
import coroutines.h0_2
import alerts.AlertData
import app.dialog2.AlertDialogHelper
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import loyalty.LoyaltyViewModel
import app.ui3.RetrievalScreens
import navigation.isCurrentDestination
import navigation.navigateToCatalogItem
import viewmodel.BaseViewModel
class ActionDispatcher(
) : () -> Any?, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {
    override fun invoke(): Any? = when (caseId) {
        1 -> {
            RetrievalScreens.findNavController(receiver as NationalCatalogFragment).j()
        }
        2 -> {
            if (self.isCurrentDestination()) {
                RetrievalScreens.findNavController(self).g(NavigateToPaymentInfoAction())
            }
        }
        3 -> {
            if (self.isCurrentDestination()) {
                HashUtils.navigate(R.id.navigate_to_payment_validation, RetrievalScreens.findNavController(self))
            }
        }
        5 -> {
            if (!wasLoading) {
                h0_2.s(self.viewModelScope, null, null, PaymentMethodLoadTask(self, null, 0), 3)
            }
        }
        9 -> {
            if (!RetrievalScreens.findNavController(self).b.p(R.id.restaurantsFragment, false)) {
                RetrievalScreens.findNavController(self).j()
            }
        }
        14 -> {
            h0_2.s(self.restaurantsViewModel.viewModelScope, null, null, LocationCheckLambda(self, null, 0), 3)
        }
        15 -> {
            RetrievalScreens.findNavController(receiver as PhoneVerificationFragment).l()
        }
        27 -> {
            AlertDialogHelper.showEventMessage(
                self,
            )
        }
        28 -> {
            AlertDialogHelper.showEventMessage(self, AlertData(self.context?.resources?.getString(R.string.error_generic_title)!!, self.context?.resources?.getString(R.string.error_generic_retry)!!, self.context?.resources?.getString(R.string.close_ok)!!, R.drawable.ic_alert))
        }
    }
}
