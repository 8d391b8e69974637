// Left out of the build (build/left-out.txt): the first commit's lines that the built CombineFlowsLambda.kt no
// longer holds (78 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CombineFlowsLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 84e7d5ea,
// baf1c14c, 083184f5, 7036f815, c7a127d2, d05b4277, 740a24fe, c40a1e40.
// What was dropped, and the proof: app.catalog.detail.CombineFlowsLambda kinds 1 (another version of
// RegistrationViewModel) and 2 (another PaymentViewModel) are created by no project file. Kind 4
// (SettingsViewModel) and kind 5, the else branch (DeliveryEligibilityViewModel), are created only by view models
// that a Koin definition class nothing creates builds.
package app.catalog.detail
import app.coroutines3.ValroVelState
import app.order.checkout.OrderInformation
import app.order.checkout.PaymentAddressState
import app.payment.selection.LoadingState
import app.payment.selection.PaymentSelectionLoaded
import app.payment.selection.PaymentSelectionNone
import app.payment.ui2.PaymentViewModel
import app.settings.SettingsViewModel
import app.sets.CollectionUtils3
import app.ui.delivery.DeliveryEligibilityViewModel
import app.ui.delivery.Loaded
import app.ui.delivery.Loading
import app.ui.delivery.PendingRestaurantSelection
import registration.RegisterFormFieldsErrors
import registration.RegisterFormUiModel
import registration.RegistrationViewModel
import registration.UnregisteredUserFormState
import validation.StringUtils2
class CombineFlowsLambda(val owner: Any, val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(
    ): Any? {
        when (kind) {
            0 -> {
                val entries = p1 as List<CatalogItem>
            }
            1 -> {
                val form = p1 as RegisterFormUiModel
                val isLoading = p2 as Boolean
                // Regex.matches must cover the whole password, hence the .* around each class.
                // "Abcdefg1" passes; "abcdefg1" fails for lack of an uppercase letter. The email
                // must be non-empty and both consents given.
                val errors = p3 as RegisterFormFieldsErrors
                // Senha: pelo menos 8 caracteres, com maiúscula, minúscula e dígito
                return UnregisteredUserFormState(
                    isValid = StringUtils2.isNotEmpty(form.email) && form.hasValidIdentity() &&
                        form.termsAccepted && form.privacyAccepted &&
                        (form.password.length >= 8 &&
                            Regex("(.*[A-Z].*)").matches(form.password) &&
                            Regex("(.*[a-z].*)").matches(form.password) &&
                            Regex("(.*[0-9].*)").matches(form.password)),
                    fieldsErrors = errors,
                    isLoading = isLoading,
                    pendingRef = (owner as RegistrationViewModel).pendingRef,
                    form = form
                )
            }
            2 -> {
                val orderInformation = p1 as OrderInformation?
                val instruments = p2 as ValroVelState?
                val flag = p3 as Boolean
                return (owner as PaymentViewModel).let { viewModel ->
                    if (viewModel.currentOrder.current() == null) {
                        PaymentSelectionNone.instance
                    } else {
                        orderInformation?.let { PaymentSelectionLoaded(it, flag, instruments) } ?: LoadingState.instance
                    }
                }
            }
            3 -> {
                return (owner as LoyaltyViewModel).let { viewModel ->
                    when {
                        !viewModel.connectivity.isOnline() -> LoyaltyOffline.instance
                    }
                }
            }
            4 -> {
                val isAlternative = p1 as Boolean
                val locality = p2 as Locality
                val address = p3 as String
                return (owner as SettingsViewModel).let {
                    // Null unless a current order exists and is a delivery. A missing partner type
                    // falls back to a fixed default.
                    it.analytics.currentOrder()?.takeIf { order -> order.isDelivery() }
                }?.let { order ->
                    PaymentAddressState(
                        locality = locality,
                        deliveryPartner = order.deliveryPartnerType ?: DeliveryPartnerType.UBER,
                        isAlternative = isAlternative,
                    )
                }
            }
            else -> {
                val query = p1 as String
                val items = p2 as List<*>
                val isLoading = p3 as Boolean
                return (owner as DeliveryEligibilityViewModel).let { viewModel ->
                    val eligibilityState = viewModel.eligibilityState
                    when {
                        // With no current locality, the state is pending restaurant selection,
                        // even while loading.
                        viewModel.localityRepository.currentLocality() == null -> {
                            PendingRestaurantSelection(eligibilityState)
                        }
                        isLoading -> {
                            Loading(eligibilityState)
                        }
                        else -> {
                            Loaded(eligibilityState, CollectionUtils3.take(items, 5), query)
                        }
                    }
                }
            }
        }
    }
}
