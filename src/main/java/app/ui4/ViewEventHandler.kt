/*
 * Routes one-argument UI callbacks from fragments, view models and other receivers to navigation,
 * state updates or coroutine work. A single invoke casts the bound receiver and the argument to
 * the types its case needs and then runs that case's action. Many fragment cases navigate only
 * when isCurrentDestination() holds for the fragment. Case numbers outside 0 to 28 fall through to
 * the cart case.
 */
package app.ui4

import accountmenu.AccountMenuEntry
import app.account.menu.AccountMenuViewModel
import app.deliveryaddress.AddressSuggestionBase
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.animation.booking.AnimationBookingViewModel
import animation.booking.navigation.ChoosePaymentMethodAction
import app.cart3.CartViewModel
import app.delivery.cgu.DeliveryCguHelper
import app.delivery.cgu.DeliveryCguViewModel
import featureflags.FeatureFlagRegistry
import app.consent2.ConsentViewModel
import app.consent2.RulesNavigation
import app.delivery2.DeliverySelectionViewModel
import devices.TrustedDevice
import app.ui.navigation.NavigateToConfirmDirections
import featureflags.FeatureFlagKey
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.order.model.QrCodeOrderInfo
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.account.legals.LegalsFragment
import fr.rallelix.mcdplus.ui.animation.booking.AnimationBookingFragment
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import fr.rallelix.mcdplus.ui.selsavel.SelsaVelFragment
import fr.rallelix.mcdplus.ui.nationalcatalog.NationalCatalogFragment
import fr.rallelix.mcdplus.ui.order.recap.orderhelp.OrderHelpFragment
import fr.rallelix.mcdplus.ui.payment.dornevex.error.SupplementaryPaymentRetryFragment
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode
import fr.rallelix.mcdplus.ui.register.restaurant.RegisterFavoriteRestaurantFragment
import app.location.GpsStateObserver
import app.home.actions.NavigateToBarcode
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import legals.LegalsItem
import app.screencapture.DispatchLambda2
import app.loyalty2.NavigateToExclusivityRewardExchange
import app.loyalty2.NavigateToGameTokenExchange
import app.placeholder.OrderStepNavigation
import app.placeholder.ReservedBase
import nationalcatalog.CatalogEntryReceiver
import app.ui.handlers.NavigateToCategory
import app.ui.handlers.NavigateToCategoryAction
import app.ui.handlers.NavigateToNatCatProductInformationAction
import app.ui.handlers.NavigateToProductDetailDialogAction
import app.ui.handlers.NavigateToProductInformation
import app.ui.handlers.NavigateToSubCategory
import app.ui3.isCurrentDestination
import navigation.navController
import app.navigation5.NavigateToQrCodeFragment
import app.navigation5.NavigateToTutorialShipping
import app.loyalty.nav.NavigateToPaymentInstrumentChoice
import app.register2.RegisterVerifyPhoneViewModel
import app.trusteddevices.TrustedDevicesViewModel

/**
 * Bound function reference whose behaviour is selected by [caseId].
 */
class ViewEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // caseId fixes both the expected receiver type and the expected argument type. Each branch
        // casts before doing anything, so a mismatched pair throws ClassCastException at the first
        // cast and no action runs.
        when (caseId) {
            0 -> {
                // The cast allows null, so a null listener is added to the list as is.
                val function = p1 as Function1<Any?, Unit>?
                (receiver as DispatchLambda2).listeners.add(function)
            }
            // Cases 1 to 3 all navigate from LoyaltyFragment, and each passes its argument
            // straight into the direction object without checking the current destination.
            1 -> {
                val s = p1 as String
                val fragment = receiver as LoyaltyFragment
                fragment.navController().navigate(NavigateToBarcode(s))
            }
            2 -> {
                val model = p1 as GameTokenPackUiModel
                val fragment = receiver as LoyaltyFragment
                fragment.navController().navigate(NavigateToGameTokenExchange(model))
            }
            3 -> {
                val s = p1 as String
                val fragment = receiver as LoyaltyFragment
                fragment.navController().navigate(NavigateToExclusivityRewardExchange(s))
            }
            4 -> {
                val step = p1 as ReservedBase
                val fragment = receiver as SelsaVelFragment
                // The pop-up option is inclusive: the back stack is popped up to and including
                // selsaVelFragment before the order step is shown.
                OrderStepNavigation.navigateToStep(
                    fragment.navController(),
                    step,
                    NavOptions.Builder()
                        .setPopUpTo(com.md.mcdonalds.gomcdo.R.id.selsaVelFragment, true)
                        .build()
                )
            }
            5 -> {
                val s = p1 as String
                val viewModel = receiver as RegisterVerifyPhoneViewModel
                // update replaces the phone number state with the new string whatever the previous
                // value was.
                viewModel.phoneNumberState.update { s }
            }
            6 -> {
                val item = p1 as LegalsItem
                val fragment = receiver as LegalsFragment
                // Nothing happens unless the fragment is current. Each of the three legal items
                // maps to its own content type; for example, CGV_CC opens CGV_CC_AND_DELIVERY.
                if (fragment.isCurrentDestination()) {
                    when (item) {
                        LegalsItem.LEGAL_NOTICE -> fragment.openLegalDetail(ColdContentType.LEGAL_NOTICE)
                        LegalsItem.CGV_CC -> fragment.openLegalDetail(ColdContentType.CGV_CC_AND_DELIVERY)
                        LegalsItem.CGU_CARTE_FIDELITE -> fragment.openLegalDetail(ColdContentType.CGU_LOYALTY)
                    }
                }
            }
            7 -> {
                val device = p1 as TrustedDevice
                val viewModel = receiver as TrustedDevicesViewModel
                // Removal runs in a coroutine, so invoke returns before the device is actually
                // removed.
                viewModel.launch { viewModel.removeDevice(device) }
            }
            8 -> {
                val s = p1 as String
                val viewModel = receiver as ConsentViewModel
                viewModel.actions.send(RulesNavigation(s))
            }
            9 -> {
                val b = p1 as Boolean
                val viewModel = receiver as ConsentViewModel
                // The navigation runs in viewModelScope and is cancelled if the view model is
                // cleared first.
                viewModel.viewModelScope.launch { viewModel.navigateToScreen(b) }
            }
            10 -> {
                val function = p1 as Function1<Any?, Unit>
                val fragment = receiver as RegisterFavoriteRestaurantFragment
                // The restaurant result is read from the current back stack entry's saved state
                // under RESTAURANT_RESULT, and the observer lives as long as that entry's
                // lifecycle. When there is no current entry, nothing is observed.
                val entry = fragment.navController().currentBackStackEntry
                if (entry != null) {
                    val liveData = entry.savedStateHandle.getLiveData<Any?>("RESTAURANT_RESULT")
                    liveData.observe(entry) { function(it) }
                }
            }
            11 -> {
                val b = p1 as Boolean
                val fragment = receiver as RegisterFavoriteRestaurantFragment
                if (fragment.isCurrentDestination()) {
                    // The boolean argument is passed into the confirm direction, and navigation
                    // happens only while the fragment is current.
                    fragment.navController().navigate(NavigateToConfirmDirections(b))
                }
            }
            12 -> {
                val suggestion = p1 as AddressSuggestionBase
                val fragment = receiver as DeliveryLocationSelectionFragment
                // The keyboard is closed at once, while the suggestion itself is handled later in
                // a coroutine.
                fragment.dismissKeyboard()
                val viewModel = fragment.getViewModel()
                viewModel.launch { viewModel.onAddressClicked(suggestion) }
            }
            13 -> {
                val s = p1 as String?
                val fragment = receiver as DeliveryLocationSelectionFragment
                // The view lifecycle scope cancels the address update if the fragment's view is
                // destroyed. A null text is passed on unchanged.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.getViewModel().onAddressChanged(s)
                }
            }
            14 -> {
                val s = p1 as String
                val viewModel = receiver as DeliverySelectionViewModel
                val autocomplete = viewModel.addressAutocomplete
                // The query is processed in the autocomplete's own coroutine scope, not the view
                // model's scope.
                autocomplete.coroutineScope.launch { autocomplete.onQueryChanged(s) }
            }
            15 -> {
                val entry = p1 as AccountMenuEntry
                val viewModel = receiver as AccountMenuViewModel
                // The click is handled in viewModelScope, so invoke does not wait for it.
                viewModel.viewModelScope.launch { viewModel.onEntryClicked(entry) }
            }
            16 -> {
                val history = p1 as AnimationBookingHistory
                val viewModel = receiver as AnimationBookingViewModel
                // The launch helper on the view model runs the navigation asynchronously; cases 7,
                // 12, 17 and the default case use the same pattern.
                viewModel.launch { viewModel.navigateViewBookingDetails(history) }
            }
            17 -> {
                val cgu = p1 as DeliveryCgu
                val viewModel = receiver as DeliveryCguViewModel
                viewModel.launch { viewModel.showCgu(cgu) }
            }
            18 -> {
                val s = p1 as String
                // Any Fragment is accepted as receiver here, not one particular screen.
                DeliveryCguHelper.showContentSheet(receiver as Fragment, s)
            }
            19 -> {
                val type = p1 as TutorialType
                val fragment = receiver as OrderHelpFragment
                fragment.navController().navigate(NavigateToTutorialShipping(type))
            }
            20 -> {
                val info = p1 as QrCodeOrderInfo
                val fragment = receiver as OrderHelpFragment
                // A null order number or security key becomes an empty string, so the QR code
                // destination always receives non-null values; the URL is passed as it is.
                val directions = with(info) {
                    NavigateToQrCodeFragment(
                        urlQrCode,
                        orderNumber.orEmpty(),
                        securityKey.orEmpty()
                    )
                }
                fragment.navController().navigate(directions)
            }
            21 -> {
                val b = p1 as Boolean
                val observer = receiver as GpsStateObserver
                val apiCaller = observer.apiCaller
                // The combined state is sampled before and after the flag is stored, and apiCaller
                // is told only when it changed. For example, a change from false to true calls
                // setEnabled(true). If the new combined state is null, the boolean argument is
                // used instead.
                val previous = observer.combinedState()
                observer.gpsFeatureAvailable = b
                if (previous != observer.combinedState()) {
                    apiCaller.setEnabled(observer.combinedState() ?: b)
                }
            }
            22 -> {
                val instrument = p1 as PaymentInstrument?
                val fragment = receiver as AnimationBookingFragment
                // A null instrument is allowed and passed on, and this case has no
                // current-destination check.
                fragment.navController().navigate(ChoosePaymentMethodAction(instrument))
            }
            23 -> {
                val navigation = p1 as NavigateToCategory
                val fragment = receiver as NationalCatalogFragment
                if (fragment.isCurrentDestination()) {
                    // The flag is read on every event. When it is off, the catalog header is
                    // dropped and the nutriscore category flag is forced to false; when it is on,
                    // both come from the event.
                    val isNutriscoreEnabled = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.NATIONAL_CATALOG_NUTRISCORE_SKIN)
                    val navController = fragment.navController()
                    val category = navigation.category
                    navController.navigate(
                        NavigateToCategoryAction(
                            category.catalogId,
                            category.id,
                            category.title,
                            if (isNutriscoreEnabled) navigation.catalogHeader else null,
                            if (isNutriscoreEnabled) navigation.isInNutriscoreCategory else false
                        )
                    )
                }
            }
            24 -> {
                val navigation = p1 as NavigateToSubCategory
                val fragment = receiver as NationalCatalogFragment
                if (fragment.isCurrentDestination()) {
                    val navController = fragment.navController()
                    val subCatalog = navigation.subCatalog
                    // Subcategory navigation reuses the category action with the subcatalog id as
                    // catalog id and its root category as category. The header is always null and
                    // the nutriscore flag is always false.
                    navController.navigate(
                        NavigateToCategoryAction(
                            subCatalog.id,
                            subCatalog.rootCategory,
                            subCatalog.title,
                            null,
                            false
                        )
                    )
                }
            }
            25 -> {
                val product = p1 as CatalogProduct
                val fragment = receiver as NationalCatalogFragment
                if (fragment.isCurrentDestination()) {
                    fragment.navController().navigate(NavigateToProductDetailDialogAction(product))
                }
            }
            26 -> {
                val navigation = p1 as NavigateToProductInformation
                val fragment = receiver as NationalCatalogFragment
                if (fragment.isCurrentDestination()) {
                    val navController = fragment.navController()
                    // Only the product id is passed on, unlike case 25, which passes the whole
                    // product.
                    navController.navigate(NavigateToNatCatProductInformationAction(navigation.catalogProduct.id))
                }
            }
            27 -> {
                val entry = p1 as CatalogEntry
                val viewModel = receiver as CatalogEntryReceiver
                // The click is handled in a coroutine in the receiver's viewModelScope.
                viewModel.viewModelScope.launch { viewModel.onCatalogEntryClicked(entry) }
            }
            28 -> {
                val instrument = p1 as PaymentInstrument?
                val fragment = receiver as SupplementaryPaymentRetryFragment
                if (fragment.isCurrentDestination()) {
                    // The instrument choice opens in PAY_EDIT mode with the instrument as given,
                    // which may be null.
                    fragment.navController().navigate(
                        NavigateToPaymentInstrumentChoice(instrument, OrderPaymentSelectionFragmentMode.PAY_EDIT)
                    )
                }
            }
            else -> {
                // Every caseId not matched above, including negative values and values above 28,
                // lands here and expects a CartViewModel receiver and a DalleBex argument.
                val type = p1 as DalleBex
                val viewModel = receiver as CartViewModel
                viewModel.launch { viewModel.handleRestaurantSwitchDelayed(type) }
            }
        }
    }
}
