package app.concurrency

import androidx.lifecycle.SavedStateHandle
import app.events3.SerializableUiState
import app.events3.EmptyUiState
import app.events3.UiState
import app.viewmodel.ChallengeSink
import app.viewmodel.StateBinder
import kotlinx.coroutines.CoroutineScope
import fr.rallelix.mcdplus.domain.network.exceptions.McDoException
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * 异常处理 VM
 *
 * 可以根据实现选择是否消费异常，如果不消费异常，就交给默认的异常处理
 */
abstract class ErrorHandlingViewModel constructor(
    savedStateHandle: SavedStateHandle? = null,
    initStage: UiState = EmptyUiState.INSTANCE
) : ChallengeSink(initStage, savedStateHandle, StateBinder()) {

    /**
     * The form some subclasses call: the state by the name initialState (PasswordCheckViewModel, McBoosterViewModel,
     * VehicleEditViewModel), or the decompiled form with the `$default` mask after the state (MainStateViewModel,
     * StateViewModel, AnimationViewModel, TutorialViewModel, EditPaymentCardViewModel: (handle, state, 4)); the
     * mask says which arguments were left to their defaults: bit 1 the state (the Java subclasses that pass
     * (null, null, 7) start from the default state, EmptyUiState), bit 0 the handle, whose default is null.
     */
    constructor(savedStateHandle: SavedStateHandle? = null, initialState: UiState?, mask: Int = 0) :
        this(savedStateHandle, if (mask and 2 != 0 || initialState == null) EmptyUiState.INSTANCE else initialState)

    /**
     * Return true when the exception was consumed; false lets the default handling below post the
     * fallback toast.
     */
    abstract suspend fun onError(throwable: Exception, stage: UiState): Boolean

    override suspend fun handleException(throwable: Exception, stage: UiState) = handleError(throwable, stage)

    fun sendEvent(event: SerializableUiState) {
        launch({ effectChannel.send(event) })
    }

    // The screens' view models call the members above under other names (each file of the first commit names
    // them its own way); these hand on to them.

    /** [setState] as LoginViewModel calls it (the states LoggedIn and LoggedOut). */
    suspend fun send(state: UiState) = setState(state)

    /** [sendEvent] as OrderRecapViewModel calls it. */
    fun sendEffect(event: SerializableUiState) = sendEvent(event)

    /** [setState] as RestaurantsViewModel calls it. */
    suspend fun handleState(state: UiState) = setState(state)

    /** [launch] as OrderRecapViewModel calls it. */
    fun launchAction(block: suspend CoroutineScope.() -> Unit) = launch(block)

    /** [launch] as CardViewModel and PaymentCardRegistrationViewModel call it (a failure goes to [onError]). */
    fun launchSafely(block: suspend CoroutineScope.() -> Unit) = launch(block)

    /** [launch] as CartViewModel calls it. */
    fun safeLaunch(block: suspend CoroutineScope.() -> Unit) = launch(block)

    /** [launch] as LoginViewModel calls it. */
    fun launchCatching(block: suspend CoroutineScope.() -> Unit) = launch(block)

    /** Sends an event to the screen from a coroutine, in order with the other events (the home, DalleBexViewModel,
     *  RestaurantDetailViewModel). */
    suspend fun emit(event: SerializableUiState) {
        effectChannel.send(event)
    }

    /** [setState] as StateViewModel's onError calls it ("resets to SingletonParcelable"). */
    suspend fun process(state: UiState) = setState(state)

    /** [setState] as MainStateViewModel's onError calls it ("moves the state to SingletonParcelable"). */
    suspend fun handleError(state: UiState) = setState(state)

    suspend fun handleError(throwable: Exception, stage: UiState) {
        // Cancellation is normal coroutine shutdown, so it is neither logged nor handed to
        // onError.
        if (throwable is CancellationException) {
            return
        }
        // McDoException is logged at error level with its cause; any other exception only at
        // debug.
        if (throwable is McDoException) {
            Timber.e(throwable.cause, throwable.message)
        } else {
            Timber.d(throwable)
        }

        val consume = onError(throwable, stage)

        if (!consume) {
            launch({ toastWrap.settingData(ToastIntent.None) })
        }
    }
}
