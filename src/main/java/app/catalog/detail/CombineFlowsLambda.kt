package app.catalog.detail

import app.coroutines3.ValroVelState
import app.loyalty2.LoyaltyEmpty
import app.loyalty2.LoyaltyLoaded
import app.loyalty2.LoyaltyLoading
import app.loyalty2.LoyaltyNotActivatedState
import app.loyalty2.LoyaltyOffline
import app.loyalty2.LoyaltyViewModel
import app.order.checkout.OrderInformation
import app.order.checkout.PaymentAddressState
import app.payment.selection.LoadingState
import app.payment.selection.PaymentSelectionLoaded
import app.payment.selection.PaymentSelectionNone
import app.payment.ui2.PaymentViewModel
import app.settings.SettingsViewModel
import app.ui.delivery.DeliveryEligibilityViewModel
import app.ui.delivery.Loaded
import app.ui.delivery.Loading
import app.ui.delivery.PendingRestaurantSelection
import catalog.CatalogItem
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import registration.RegisterFormFieldsErrors
import registration.RegisterFormUiModel
import registration.RegistrationViewModel
import registration.UnregisteredUserFormState
import validation.StringUtils2

/**
 * Merges three flow values into one UI state. kind fixes both the owner's class and the meaning of
 * p1 to p3; mismatched types throw ClassCastException.
 */
class CombineFlowsLambda(val owner: Any, val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = p1 as List<CatalogItem>
                val isLoading = p2 as Boolean
                val notice = p3 as McCafeNotice
                return (owner as CatalogDetailViewModel).let {
                    CatalogDetailState(
                        catalogEntries = entries,
                        showPrice = it.reward == null,
                        isLoading = isLoading,
                        mcCafeNotice = notice,
                    )
                }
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
                val isLoading = p1 as Boolean
                val notActivated = p2 as LoyaltyNotActivatedState?
                val loaded = p3 as LoyaltyLoaded?
                return (owner as LoyaltyViewModel).let { viewModel ->
                    when {
                        viewModel.connectivity.isOnline() -> LoyaltyOffline.instance
                        // Loading wins over a non-activated state, which wins over loaded data.
                        // With none of these, the state is Empty.
                        isLoading -> LoyaltyLoading.instance
                        notActivated != null -> notActivated
                        else -> loaded ?: LoyaltyEmpty.instance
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
                    it.analytics.currentOrder()?.takeIf { order -> order.isDelivery }
                }?.let { order ->
                    PaymentAddressState(
                        locality = locality,
                        address = address,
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
                            Loaded(eligibilityState, items.take(5), query)
                        }
                    }
                }
            }
        }
    }
}
