/*
 * Hosts the order recap screen in Compose and turns the screen's action events into navigation,
 * phone calls, custom tabs and activity starts. The recap state view model is scoped to the
 * order_recap back stack entry and the loyalty view model to fidelity_navigation; both are built
 * by KoinRecapViewModelFactory. Order observation follows the resumed state: onResume refreshes
 * loyalty, tracks the screen and starts observing, and onPause stops observing. The system back
 * press and the screen's onBack both go through navigateBack.
 */
package fr.rallelix.mcdplus.ui.order.recap

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeFragment
import base.dialPhone
import com.google.android.material.transition.MaterialSharedAxis
import com.md.mcdonalds.gomcdo.R
import app.customtab.CustomTabLauncher
import app.di6.NavigateToDalleBex
import app.renlato.NewOrderDalleBexChooserMode
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import java.net.URLEncoder
import app.loyalty2.LoyaltyViewModel2
import app.location.GpsStateObserver
import app.order.recap.CallDeliverer
import app.order.recap.DisplayGeofencingConsentRequest
import app.order.recap.EnterParkingSpace
import app.order.recap.GoToFidelityPage
import app.order.recap.GoToGetHelp
import app.order.recap.GoToNotificationSettings
import app.order.recap.NavigateToFidelityFragment
import app.order.recap.NavigateToGeofencingOptIn
import app.order.recap.NavigateToGetHelp
import app.order.recap.NavigateToParkingSpaceEntry
import app.order.recap.NavigateToQrCode
import orderrecap.OpenDeliveryHelp
import orderrecap.OpenDishesTutorial
import orderrecap.OpenRegister
import app.order.recap.OrderRecapFragmentArgs
import app.order.recap.ReorderConfirmed
import app.order.recap.ShowQRCode
import orderrecap.UrlBuilder
import provider.appContext
import recapscreen.OrderRecapScreen
import reorder.NavigateToEatTypeChooser
import app.order.recap.OrderRecapFragmentAccessor
import screentype.ScreenTypeOrder
import state.ActionInfo

class OrderRecapFragment : StatefulComposeFragment(false) {

    private val args: OrderRecapFragmentArgs by navArgs()

    /**
     * Created lazily. ReorderConfirmed sets its pendingOrder just before navigating to the
     * eat-type chooser.
     */
    private val dalleBexChooser: NavigateToEatTypeChooser by lazy {
        navigateToDalleBexChooser()
    }

    /**
     * Scoped to the order_recap back stack entry, so the state outlives this fragment's view.
     * getBackStackEntry throws if that entry is not on the back stack.
     */
    // The base's view model is the recap's state (the fragment names it stateViewModel).
    override val viewModel get() = stateViewModel

    // The recap's view models come from Koin (see KoinRecapViewModelFactory).
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = KoinRecapViewModelFactory(this)

    val stateViewModel: OrderRecapViewModel
            by viewModels(
                ownerProducer = { findNavController().getBackStackEntry(R.id.order_recap) },
                extrasProducer = { defaultViewModelCreationExtras },
                factoryProducer = { defaultViewModelProviderFactory }
            )

    /**
     * Shared with the fidelity graph because its back stack entry is the owner. getBackStackEntry
     * throws if fidelity_navigation is not on the back stack when this is first read.
     */
    private val loyaltyViewModel: LoyaltyViewModel2
            by viewModels(
                ownerProducer = { findNavController().getBackStackEntry(R.id.fidelity_navigation) },
                extrasProducer = { defaultViewModelCreationExtras },
                factoryProducer = { defaultViewModelProviderFactory }
            )

    /**
     * Builds the url that resolves an order
     */
    private val urlBuilder: UrlBuilder by lazy {
        urlBuilder()
    }

    /**
     * The lambda lets the observer read the fragment's current context, which is null while the
     * fragment is detached. It is added in onViewCreated and removed in onDestroyView.
     */
    private val lifecycleObserver: GpsStateObserver = GpsStateObserver { context }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    @Composable
    override fun Screen() {
        OrderRecapScreen(
            events = events(),
            state = screenState().value,
            lifecycleOwner = viewLifecycleOwner,
            viewModel = stateViewModel,
            urlBuilder = urlBuilder,
            isValidationInProgress = args.isValidationInProgress,
            onBack = { navigateBack() }
        )
    }

    /**
     * Event types not listed here fall to the else branch and are ignored.
     */
    override fun handleEvent(event: ActionInfo) {
        when (event) {
            is CallDeliverer -> {
                // Dials with the application context rather than the fragment's context.
                dialPhone(appContext(), event.phoneNumber)
            }
            is OpenDeliveryHelp -> {
                // Opens the help url from a string resource; the launcher hands its intent back to
                // this fragment's startActivity.
                CustomTabLauncher.open(
                    requireContext(),
                    context!!.resources.getString(R.string.delivery_help_url),
                    { intent -> startActivity(intent) },
                    8
                )
            }
            is GoToNotificationSettings -> startActivity(event.intent)
            is GoToFidelityPage -> {
                val action = NavigateToFidelityFragment(LoyaltyTab.ADVANTAGES)
                findNavController().navigate(action)
            }
            is OpenDishesTutorial -> findNavController().navigate(R.id.navigate_to_dishes_tutorial)
            is OpenRegister -> findNavController().navigate(R.id.navigate_to_register)
            is GoToGetHelp -> {
                val action = NavigateToGetHelp(event.orderRef)
                findNavController().navigate(action)
            }
            is DisplayGeofencingConsentRequest -> {
                val action = NavigateToGeofencingOptIn(GeofencingOptInType.GeofencingRequestType.GeofencingRequestForOrder(event.order))
                findNavController().navigate(action)
            }
            is EnterParkingSpace -> {
                val action = NavigateToParkingSpaceEntry(event.orderRef)
                findNavController().navigate(action)
            }
            is ShowQRCode -> startShowOrderFragment(event.order)
            is ReorderConfirmed -> {
                val action = NavigateToDalleBex(NewOrderDalleBexChooserMode(false, false))
                // Set before navigating, so the order is already in place when the chooser
                // destination starts.
                dalleBexChooser.pendingOrder = event.order
                findNavController().navigate(action)
            }
            else -> {}
        }
    }

    private fun startShowOrderFragment(order: Order) {
        // The url is URL-encoded so it can travel as a navigation argument; OrderQrCodeFragment
        // decodes it again. For example, ":" becomes "%3A" and "/" becomes "%2F". A missing order
        // number or key is passed as an empty string, so orderNumber 42 with a null securityKey
        // passes "42" and "".
        val authenticatedUrl = urlBuilder.resolveOrder(order.ref, order.customerRef)
        val nbCode = order.orderNumber ?: ""
        val nbKey = order.securityKey ?: ""
        val safeAuthenticatedUrl = URLEncoder.encode(authenticatedUrl, "UTF-8")
        val action = NavigateToQrCode(safeAuthenticatedUrl, nbCode, nbKey)
        findNavController().navigate(action)
    }

    /**
     * Shared by the system back callback and the screen's onBack.
     */
    fun navigateBack() {
        // popBackStack returns true only if paymentRecapFragment is on the stack. In that case the
        // stack is cut back to it, keeping it because inclusive is false, and home is opened on
        // top. Otherwise this is a plain up navigation.
        if (findNavController().popBackStack(
            R.id.paymentRecapFragment, inclusive = false
            )
        ) {
            findNavController().navigate(R.id.navigate_to_home)
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Matches the addObserver in onViewCreated, so each new view registers the observer once.
        viewLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        super.onDestroyView()
    }

    override fun onPause() {
        with(stateViewModel) {
            // Paired with observeOrder in onResume, so the order is observed only while the
            // fragment is resumed.
            stopObservingOrder()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(stateViewModel) {
            refreshFidelity()
            iterableTracker.track(ScreenTypeOrder(orderId))

            // Pushes the current loyalty-enabled flag into the session each time the screen
            // resumes.
            sessionManager.update(loyaltyRepository.getState().isEnabled())

            observeOrder()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // This is the first access to stateViewModel from the view, which resolves the order_recap
        // back stack entry.
        lifecycleObserver.bind(stateViewModel)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }
}
