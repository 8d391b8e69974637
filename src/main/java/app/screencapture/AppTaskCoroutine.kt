/*
 * Packs many unrelated suspend actions into one function object. Each constructor stores a task
 * number, up to three captured values and an integer, and invoke uses the task number to run one
 * private method. Each method casts the captures back to the types it expects, so a constructor
 * and its task number must agree on which slot holds which value. Many tasks take a view model,
 * move it through a loading flag or state, call a use case or repository, and report the result as
 * an effect, a log entry or an emitted value.
 */
package app.screencapture

import app.compose.screens.l0_2
import app.compose.screens.o1_2
import accountcheck.AccountBlockedEffect
import accountcheck.AccountCheckFailed
import accountcheck.AccountCheckViewModel
import accountcheck.AccountValid
import analytics.AccountCheckStarted
import app.events.Login
import analytics.ProfileSaveClick
import app.events.WithDrawalModeClick
import auth.AnonymousToken
import com.md.mcdonalds.gomcdo.R
import common.GenericError
import core.SelectionHost
import dao.DaoQuery
import data.CustomerCalls
import app.ui3.RoomSupportKt
import deliverydetail.AddressSaved
import deliverydetail.AddressTypeApplied
import deliverydetail.DeliveryDetailState
import dj0.i1_2
import errors.ErrorMessage
import app.ui2.ReviewFlows
import ext.ScopeHelpers
import flows.CustomerFlowBlock
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.network.exceptions.AccountBlocked
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import login.LoginFailed
import login.LoginSucceeded
import login.LoginViewModel
import model.SelectionItem
import navigation.SelectedPosition
import navigation.SelectionDestination
import navigation.SelectionRequest
import operators.FlowErrorHandler
import app.di4.Failure
import app.di4.Success
import profile.ProfileEditViewModel
import profile.ProfileSaveFailed
import profile.ProfileSaved
import app.customer.AuthRepository
import app.customer.CustomerRepository
import resources.StringResources
import review.InAppReviewLauncher
import session.SessionEntity
import setup.SetupViewModel
import setupsteps.SetupStep
import tutorial.TutorialState
import tutorial.flow.TutorialViewModel
import tutorial.VehicleTutorial
import tutorial.WalkerTutorial
import app.vehicle.VehicleEditViewModel
import vehicleedit.VehicleSaving
import vehicleedit.VehicleSelected
import verification.CodeSent
import verification.CodeViewModel
import walletcard.WalletCardContent
import walletcard.WalletCardError
import walletcard.WalletCardLoading
import walletcard.WalletCardUpdated
import walletcard.WalletCardViewModel
import timber.log.Timber

/**
 * Suspend block shared by several screens; [taskId] selects which body runs
 * and the captures hold the values that body works on.
 */
@Suppress("UNCHECKED_CAST")
class AppTaskCoroutine private constructor(
    private val taskId: Int,
) : suspend (Any?) -> Any? {
    /**
     * The meaning of each slot depends on taskId. The (first, second, taskId) constructor puts
     * first in secondCapture and second in thirdCapture, while the receiver constructor fills only
     * thirdCapture.
     */
    private var firstCapture: Any? = null
    private var secondCapture: Any? = null
    private var thirdCapture: Any? = null

    // Integer captured by the block: iteration count, flow index or tutorial step.
    private var label: Int = 0

    /**
     * Sets up task 4. behavior chooses the iteration rule in animate, parentJob's activity can
     * override the count, and iterations is kept in label as the finite count.
     */
    constructor(behavior: eb.n_2, parentJob: Job, iterations: Int, animatable: eb.g_2) : this(4) {
        firstCapture = behavior
        secondCapture = parentJob
        label = iterations
        thirdCapture = animatable
    }

    /**
     * Sets up task 6; step is kept in label and passed unchanged into whichever tutorial effect is
     * built.
     */
    constructor(viewModel: TutorialViewModel, pod: Pod, type: TutorialType, step: Int) : this(6) {
        firstCapture = viewModel
        secondCapture = pod
        thirdCapture = type
        label = step
    }

    /**
     * Tasks 10 and 11 both use this constructor but read the view model from opposite slots. Task
     * 10 expects (address type, view model) and task 11 expects (view model, address), so callers
     * must pass the pair in the order that task expects.
     */
    constructor(first: Any?, second: Any?, taskId: Int) : this(taskId) {
        secondCapture = first
        thirdCapture = second
    }

    /**
     * Used by single-receiver tasks. The receiver lands in thirdCapture, and firstCapture,
     * secondCapture and label keep their defaults.
     */
    constructor(receiver: Any?, taskId: Int) : this(taskId) {
        thirdCapture = receiver
    }

    constructor(host: SelectionHost, name: String, item: SelectionItem) : this(0) {
        firstCapture = host
        secondCapture = name
        thirdCapture = item
    }

    /**
     * Sets up task 5. index in label picks which of flows this instance collects, and remaining is
     * shared by every collector that feeds channel.
     */
    constructor(flows: Array<Flow<Any?>>, index: Int, remaining: AtomicInteger, channel: SendChannel<Any?>) : this(5) {
        firstCapture = flows
        label = index
        secondCapture = remaining
        thirdCapture = channel
    }

    /**
     * Only tasks 0, 13 and 14 use the argument. Any id outside 0 to 15 falls through to
     * initializeGuestMode.
     */
    override suspend fun invoke(argument: Any?): Any? =
        when (taskId) {
            0 -> selectItem((argument as Number).toInt())
            1 -> checkAccount()
            2 -> saveProfile()
            3 -> runSetup()
            4 -> animate()
            5 -> collectFlow()
            6 -> openTutorial()
            7 -> processCard()
            8 -> login()
            9 -> sendCode()
            10 -> handleAddressType(secondCapture as DeliveryAddressType?)
            11 -> updateLocality(thirdCapture as DeliveryAddress)
            12 -> syncVehicle(thirdCapture as VehicleEditViewModel)
            13 -> requestReviewInfo(argument as FlowCollector<Boolean>)
            14 -> loadFavoriteRestaurant(argument as String)
            15 -> authenticateSession()
            else -> initializeGuestMode()
        }

    /**
     * Runs the host's runner action first, then writes the position and the item's id to the
     * destination state, then navigates. For example, invoke(2) stores SelectedPosition(2,
     * item.itemId) before navigate receives a request with the captured name, 2 and the item.
     */
    private suspend fun selectItem(position: Int) {
        val host = firstCapture as SelectionHost
        (host.runner as l0_2).A(HostAction(host, 1))
        val item = thirdCapture as SelectionItem
        val request = SelectionRequest(secondCapture as String, position, item)
        val destination = host.destination as SelectionDestination
        destination.state.value = SelectedPosition(position, item.itemId)
        destination.navigate(request)
    }

    private suspend fun checkAccount() {
        val viewModel = thirdCapture as AccountCheckViewModel
        runCatching {
            viewModel.tracker.track(AccountCheckStarted)
            // Skip when a check is already running.
            if (viewModel.isLoading.getAndUpdate { true }) {
                // getAndUpdate returns the old value, so the first caller sees false and continues
                // while an overlapping call ends here. Because runCatching is inline, this return
                // leaves checkAccount itself.
                return
            }
            val useCase = viewModel.customerUseCase
            val customerFlow = dj0.b0_2(dj0.l(CustomerFlowBlock(useCase, null, 29)), FlowErrorHandler(3, 4, null))
            // The customer flow runs on the use case's io dispatcher. A Failure carrying
            // AccountBlocked gets its own effect; every other Failure gets AccountCheckFailed.
            when (val result = i1_2.q(customerFlow.flowOn(useCase.dispatchers.io()))) {
                is Success -> viewModel.effects.send(AccountValid)
                is Failure ->
                    if (result.error is AccountBlocked) {
                        viewModel.effects.send(AccountBlockedEffect)
                    } else {
                        viewModel.effects.send(AccountCheckFailed)
                    }
            }
            viewModel.isLoading.update { false }
        }.onFailure {
            // Anything thrown inside, including by track or send, is logged, and the flag is
            // cleared so later checks are not skipped forever.
            Timber.e(it)
            viewModel.isLoading.update { false }
        }
    }

    /**
     * The click is tracked before the attempt, so it is counted even when saving fails. A failure
     * from the repository or from sending ProfileSaved both end in ProfileSaveFailed.
     */
    private suspend fun saveProfile() {
        val viewModel = thirdCapture as ProfileEditViewModel
        viewModel.tracker.track(ProfileSaveClick)
        runCatching {
            viewModel.customerUseCase.repository.updateProfile(viewModel.uiState.value.input)
            viewModel.effects.send(ProfileSaved)
        }.onFailure {
            viewModel.effects.send(ProfileSaveFailed)
        }
    }

    private suspend fun runSetup() {
        val viewModel = thirdCapture as SetupViewModel
        // Same single-flight guard: a call made while isLoading is already true returns without
        // touching the flag.
        if (viewModel.isLoading.getAndUpdate { true }) {
            return
        }
        runCatching {
            // The scoped step, prepare and complete run in this order. A throw in any of them
            // skips the rest and posts the exception message, or an empty string when it has none.
            ScopeHelpers.runScoped(SetupStep(viewModel, null, 1))
            viewModel.prepare()
            viewModel.complete()
            viewModel.isLoading.update { false }
        }.onFailure {
            viewModel.errors.post(ErrorMessage(it.message ?: ""))
            viewModel.isLoading.update { false }
        }
    }

    /**
     * Repeats until the call returns false. Each pass recomputes the count, so once parentJob
     * stops being active under behavior case 1, the count switches from Integer.MAX_VALUE to
     * label. Other behaviors always use Integer.MAX_VALUE.
     */
    private suspend fun animate() {
        val behavior = firstCapture as eb.n_2
        val parentJob = secondCapture as Job
        val animatable = thirdCapture as eb.g_2
        do {
            val iterations =
                when (eb.b_2.`$SwitchMap$eb$n_2`[behavior.ordinal]) {
                    1 -> if (parentJob.isActive) Integer.MAX_VALUE else label
                    else -> Integer.MAX_VALUE
                }
            val running =
                if (iterations == Integer.MAX_VALUE) {
                    q1.d0_2.a(eb.d_2(animatable, iterations, 0))
                } else {
                    o1_2.a(coroutineContext).d0(eb.d_2(animatable, iterations, 1))
                }
        } while (running as Boolean)
    }

    private suspend fun collectFlow() {
        val remaining = secondCapture as AtomicInteger
        val channel = thirdCapture as SendChannel<Any?>
        try {
            val flows = firstCapture as Array<Flow<Any?>>
            // The finally block runs on normal completion, failure or cancellation, so each
            // collector decrements remaining exactly once. With three flows and remaining starting
            // at 3, only the collector that brings it to 0 closes the channel.
            flows[label].collect(ej0.l(channel, label))
        } finally {
            // The last finished flow closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

    private suspend fun openTutorial() {
        val viewModel = firstCapture as TutorialViewModel
        val pod = secondCapture as Pod
        val type = thirdCapture as TutorialType
        // A click that arrives while the store holds any other state selects no pod and tracks
        // nothing.
        if (viewModel.stateStore.getState() !is TutorialState) {
            return
        }
        viewModel.podSelection.select(pod)
        viewModel.tracker.track(WithDrawalModeClick(pod.getTitle(), pod.getDalleBex().shippingModeName()))
        // PARKING and SAT both open the vehicle tutorial and WALKER opens the walker one; each
        // carries the captured step.
        val effect =
            when (type) {
                TutorialType.WALKER -> WalkerTutorial(pod, label)
                TutorialType.PARKING -> VehicleTutorial(pod, label)
                TutorialType.SAT -> VehicleTutorial(pod, label)
            }
        viewModel.sendEffect(effect)
    }

    private suspend fun processCard() {
        val viewModel = thirdCapture as WalletCardViewModel
        // The loading state comes first. Success only sends WalletCardUpdated and does not reset
        // the state here, while failure restores the card content.
        viewModel.setState(WalletCardLoading)
        runCatching {
            viewModel.walletUseCase.execute(viewModel.card)
            viewModel.sendEffect(WalletCardUpdated)
        }.onFailure { error ->
            viewModel.sendEffect(
                WalletCardError(
                    error.message ?: StringResources.getString(R.string.error, "resources.getString(stringResId)"),
                ),
            )
            // The error text falls back to the generic error string when the exception has no
            // message.
            viewModel.setState(WalletCardContent(viewModel.card, false))
        }
    }

    private suspend fun login() {
        val viewModel = thirdCapture as LoginViewModel
        runCatching {
            // The cached session is cleared before login is attempted, so it stays cleared even
            // when login fails.
            viewModel.sessionHolder.cache.current = null
            viewModel.authService.login(viewModel.code)
            viewModel.effects.send(LoginSucceeded)
            viewModel.tracker.track(Login())
            Timber.i("Login success")
        }.onFailure {
            Timber.e(it, "Login failure")
            viewModel.effects.send(LoginFailed)
        }
    }

    private suspend fun sendCode() {
        val viewModel = thirdCapture as CodeViewModel
        runCatching {
            // getAndUpdate sets isLoading and returns the previous state. If a send is already in
            // progress, the call ends here without sending anything.
            val previous = viewModel.uiState.getAndUpdate { it.copy(isLoading = true) }
            if (previous.isLoading) {
                return
            }
            viewModel.sendCodeUseCase.send(viewModel.email, false)
            viewModel.effects.send(CodeSent)
            viewModel.uiState.update { it.copy(isLoading = false) }
        }.onFailure {
            // On any failure, including while sending CodeSent, loading is cleared before
            // GenericError is sent.
            viewModel.uiState.update { it.copy(isLoading = false) }
            viewModel.effects.send(GenericError)
        }
    }

    private suspend fun handleAddressType(deliveryAddressType: DeliveryAddressType?) {
        // A null address type is ignored: nothing is applied and no effect is sent.
        if (deliveryAddressType == null) {
            return
        }
        val viewModel = thirdCapture as DeliveryLocationDetailsViewModel
        viewModel.interactor.applyAddressType(deliveryAddressType)
        viewModel.sendEffect(AddressTypeApplied)
    }

    private suspend fun updateLocality(deliveryAddress: DeliveryAddress) {
        val viewModel = secondCapture as DeliveryLocationDetailsViewModel
        (viewModel.stateStore.getState() as? DeliveryDetailState)?.let {
            viewModel.setState(it.copy(isLoading = true))
        }
        // Copies the address's current locality with its detail and type replaced. If getValue
        // returns null, IllegalStateException propagates to the caller before saveAddress runs.
        val updatedLocality: Locality =
            deliveryAddress.getValue()?.copy(
                deliveryDetail = deliveryAddress.getDetail(),
                type = deliveryAddress.getType(),
            ) ?: throw IllegalStateException()
        viewModel.saveAddress(deliveryAddress.getType(), updatedLocality)
        (viewModel.stateStore.getState() as? DeliveryDetailState)?.let {
            viewModel.setState(it.copy(isLoading = false))
        }
        viewModel.sendEffect(AddressSaved)
    }

    private suspend fun syncVehicle(vehicleEditViewModel: VehicleEditViewModel) {
        // Without a selected vehicle nothing happens. Otherwise the saving state shows a copy with
        // a null id and the same type and details, while the use case gets the real id.
        val currentVehicle = vehicleEditViewModel.vehicle ?: return
        vehicleEditViewModel.setState(
            VehicleSaving(ParkingVehicle(null, currentVehicle.getType(), currentVehicle.getDetails())),
        )
        when (val result = vehicleEditViewModel.vehicleUseCase.execute(currentVehicle.getId())) {
            is Success -> vehicleEditViewModel.sendEffect(VehicleSelected(currentVehicle))
            is Failure ->
                vehicleEditViewModel.handleError(
                    Exception(result.error),
                    vehicleEditViewModel.stateStore.getState(),
                )
        }
    }

    /**
     * Emits exactly one value: true only when review info was obtained and an activity was present
     * to launch the flow. It emits false when there is no activity or any step threw, and such an
     * exception is logged as a warning. emit sits outside runCatching, so errors from the
     * collector propagate.
     */
    private suspend fun requestReviewInfo(collector: FlowCollector<Boolean>) {
        val launcher = thirdCapture as InAppReviewLauncher
        val result =
            runCatching {
                val reviewInfo = ReviewFlows.requestReviewInfo(launcher.reviewManager)
                Timber.d("Review Info = $reviewInfo")
                val activity = launcher.activity
                if (activity != null) {
                    ReviewFlows.launchReviewFlow(launcher.reviewManager, activity, reviewInfo)
                    true
                } else {
                    false
                }
            }
        result.exceptionOrNull()?.let { Timber.w(it) }
        collector.emit(result.getOrDefault(false))
    }

    /**
     * Any exception inside is handed to dm0.e_2 instead of propagating. A customer without a
     * favorite ref still yields a Success holding null.
     */
    private suspend fun loadFavoriteRestaurant(key: String): Any? {
        val repository = thirdCapture as CustomerRepository
        return runCatching {
            Timber.d("key = $key")
            val customer = CustomerCalls.getCustomerView(repository.client, key)
            val favoriteRef = zh0.f_2.P(customer.getFavoriteRestaurantsRef()) as String?
            val restaurant =
                if (favoriteRef != null) {
                    repository.findRestaurant(favoriteRef, key)
                } else {
                    null
                }
            dm0.d_2(Success(restaurant))
        }.getOrElse { dm0.e_2(it) }
    }

    private suspend fun authenticateSession() {
        val repository = thirdCapture as AuthRepository
        try {
            // Only an AnonymousToken triggers the database step and the token save. Any other
            // result skips them, but guest mode is still set to true.
            val token = repository.requestToken() as? AnonymousToken
            if (token != null) {
                RoomSupportKt.runInDatabase(repository.sessionDao.database, false, true, DaoQuery(27))
                repository.tokenStore.save("bearer" + token)
            }
            repository.setGuestMode(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other failures are only logged, and setGuestMode is skipped because it comes after
            // the failing call.
            Timber.e(e)
        }
    }

    private suspend fun initializeGuestMode() {
        Timber.i("Initialize guest mode")
        val repository = thirdCapture as AuthRepository
        // The repository mutex stops this read and update from interleaving with other holders of
        // the lock. Guest mode ends up true when no session row exists or the stored one is a
        // guest; only a stored non-guest session turns it off.
        repository.mutex.withLock {
            val session =
                RoomSupportKt.runInDatabase(repository.sessionDao.database, true, false, DaoQuery(26)) as SessionEntity?
            repository.setGuestMode(session == null || session.isGuest)
        }
    }
}
