// Left out of the build (build/left-out.txt): the first commit's lines that the built StateSyncSuspendLambda.kt no
// longer holds (141 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of StateSyncSuspendLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// c9853074, 5ec632fd, ca68e653, 13e44594, 60345975, b53a189f, 834ac7fd.
// What was dropped, and the proof: app.coroutine.state.StateSyncSuspendLambda kinds 0, 2, 3, 5 and else are created
// by no project file and their classes exist nowhere; kind 7 is created by no project file and its names sit in
// left-out files; kinds 1 and 4 are created only by code that nothing reaches.
package app.coroutine.state
import app.startup.IdleState
import app.startup.GoToMain
import app.startup.GoToSelectDalleBex
import app.startup.GoToSelectRestaurant
import app.startup.ReadyState
import app.startup.StartupViewModel
import app.startup.SingletonParcelable2
import app.events.RegisterFidelity
import app.events.FilterValidation
import app.events.LoyaltyStatus
import dj0.FlowUtils
import fr.rallelix.mcdplus.ui.register.fidelity.EnrollInfoException
import app.card.association.AssociatePhysicalCardState
import app.card.association.AssociatePhysicalCardViewModel
import app.parcel2.RegisterFidelityState
import app.parcel2.RegisterFidelityViewModel
import app.parcel2.Completed
import jn0.Logger
import app.cards.ui.CardsViewModel
import app.cards.ui.ManagePhysicalCardState
import app.loyalty.EnrollInfos
import app.cart3.CartRecapViewState
import app.cart3.CheckoutViewModel
import app.home.actions.LoadedHomeState
class StateSyncSuspendLambda(private val stateKind: Int, private val target: Any) {
    suspend operator fun invoke() {
        // Any stateKind other than 0 to 7, negatives included, runs syncHome. A target that does
        // not match its kind fails the cast with ClassCastException.
        when (stateKind) {
            0 -> syncFacilities(target as FacilitiesViewModel)
            1 -> syncDalleBex(target as StartupViewModel)
            2 -> syncAssociation(target as AssociatePhysicalCardViewModel)
            3 -> syncLoyaltyEnroll(target as RegisterFidelityViewModel)
            4 -> syncRegister(target as RegisterFidelityViewModel)
            5 -> syncPhysicalCards(target as CardsViewModel)
            7 -> syncCartRecap(target as CheckoutViewModel)
            else -> syncHome(target as HomeViewModel)
        }
    }
    private suspend fun syncWallet(viewModel: LoyaltyViewModel2) {
        val current = viewModel.stateFlow.state
        if (current is WalletState) {
            val hasEnrolled = FlowUtils.first(viewModel.loyaltyProvider.hasEnrolled())
            viewModel.updateState(current.copy(visible = hasEnrolled))
        }
    }
    private suspend fun syncFacilities(checkout: FacilitiesViewModel) {
        val currentState = checkout.stateFlow.state
        if (currentState !is FacilitiesLoadedState) return
        val selectedFacilities = currentState.facilities.filter { it.checked }
        checkout.facilitiesRepository.facilitySource.updateSelection(selectedFacilities.map { it.ref })
        // If refs are duplicated, associate keeps the label of the last facility with that ref.
        val analyticsData = selectedFacilities.associate { it.ref to it.label }
        checkout.analytics.track(FilterValidation(analyticsData))
        checkout.handleAction(FacilitiesValidated)
    }
    private suspend fun syncLoyaltyEnroll(viewModel: RegisterFidelityViewModel) {
        val currentState = viewModel.stateFlow.state
        if (currentState !is RegisterFidelityState) return
        val registrationInfos = currentState.registrationInfos
        val restaurantRef = registrationInfos?.favoriteRestaurantRef
        val enrollInfos = if (registrationInfos != null && restaurantRef != null) {
            EnrollInfos(
                userId = registrationInfos.ref ?: "",
                restaurantId = restaurantRef,
                smsNewsLetter = registrationInfos.smsNewsletter,
                emailNewsLetter = registrationInfos.emailNewsletter,
                programs = registrationInfos.programsId
            )
        } else {
            null
        }
        // enrollInfos is null when registration infos or the favorite restaurant ref are missing.
        // A null ref becomes "" and is rejected as blank, like an empty program list. The error is
        // logged before throwing, so nothing is enrolled or tracked.
        if (enrollInfos == null || enrollInfos.userId.isBlank() || enrollInfos.programs.isEmpty()) {
            val error = EnrollInfoException()
            Logger.error("enroll info invalid : $enrollInfos")
            throw error
        }
        Logger.debug("enrollInfo : $enrollInfos")
        // Tracking, the loyalty property and Completed run only after enrollWithPrograms returns.
        // If it throws, none of them happen.
        viewModel.enrollUseCase.enrollWithPrograms(enrollInfos)
        viewModel.eventBus.track(RegisterFidelity(enrollInfos.userId))
        viewModel.eventBus.setUserProperty(LoyaltyStatus(true))
        viewModel.handleAction(Completed)
    }
    private suspend fun syncCartRecap(viewModel: CheckoutViewModel) {
        val currentState = viewModel.stateFlow.state
        if (currentState !is CartRecapViewState) return
        // Tips are fetched only for an empty cart. A non-empty cart leaves the state untouched.
        if (currentState.cart.isNotEmpty()) return
        val fetchedTips = viewModel.cartTipsUseCase.fetchCartTips()
        if (fetchedTips != null) {
            val updatedState = currentState.copy(cartProductTips = fetchedTips)
            viewModel.updateState(updatedState)
        }
    }
    private suspend fun syncAssociation(viewModel: AssociatePhysicalCardViewModel) {
        val currentState = viewModel.stateFlow.state
        if (currentState !is AssociatePhysicalCardState) return
        // The isLoading guard stops a second association from starting while one is in flight.
        if (!currentState.isReadyToAssociate || currentState.isLoading) return
        val isLoadingState = currentState.copy(isLoading = true, error = null)
        viewModel.updateState(isLoadingState)
        val cardNumber = currentState.cardNumber
        // Each result is handed the state from before loading was set, not isLoadingState. collect
        // suspends until the flow completes.
        viewModel.repository.associate(cardNumber).collect { result ->
            viewModel.onAssociationResult(currentState, result)
        }
    }
    private suspend fun syncDalleBex(viewModel: StartupViewModel) {
        // Nothing happens until the view model is ready, whatever its current state.
        if (!viewModel.ready) return
        val currentState = viewModel.stateFlow.state
        if (currentState !is ReadyState) return
        val selectedRestaurant = viewModel.userRepository.pendingRestaurant
        val currentDalleBex = viewModel.sessionSource.dalleBex
        // The restaurant is checked before the eat type, because choosing an eat type needs the
        // selected restaurant.
        if (selectedRestaurant == null) {
            viewModel.updateState(ReadyState(SingletonParcelable2))
            viewModel.handleAction(GoToSelectRestaurant)
        } else if (currentDalleBex == null) {
            viewModel.updateState(ReadyState(SingletonParcelable2))
            viewModel.handleAction(GoToSelectDalleBex(selectedRestaurant))
        } else {
            viewModel.updateState(ReadyState(IdleState))
            viewModel.handleAction(GoToMain)
        }
    }
    private suspend fun syncHome(viewModel: HomeViewModel) {
        val currentState = viewModel.stateFlow.state
        if (currentState !is LoadedHomeState) return
        val status = viewModel.loadGameCenterStatus(
            guest = currentState.isGuest
        )
        // A null status keeps the previous gameCenter value.
        if (status != null) {
            viewModel.updateState(currentState.copy(gameCenter = status))
        }
    }
    private suspend fun syncPhysicalCards(viewModel: CardsViewModel) {
        val currentState = viewModel.stateFlow.state
        if (currentState !is ManagePhysicalCardState) return
        // This skips reloading while a load is already running. Results are paired with the state
        // from before loading was set.
        if (!currentState.isLoading) {
            viewModel.updateState(currentState.copy(isLoading = true))
            viewModel.cardStore.physicalCards().collect { cards ->
                viewModel.onCardsLoaded(currentState, cards)
            }
        }
    }
    private suspend fun syncRegister(viewModel: RegisterFidelityViewModel) {
        val currentState = viewModel.stateFlow.state
        if (currentState is RegisterFidelityState) {
            val address = FlowUtils.firstOrNull(viewModel.addressRepository.observeAddress())
            val postalCode = address?.postalCode
            // With no address or no postal code, the state is left as it was.
            if (postalCode != null) {
                viewModel.updateState(currentState.copy(postalCode = postalCode))
            }
        }
    }
}
