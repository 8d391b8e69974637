package tutorial.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsTracker

import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.ordersteps.OrderStep
import app.placeholder.OrderStepProcessor
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodRepository
import app.pods.selection.PodSelectionHandler

import dallebex.DalleBexProvider2

import events.RefreshSignal

import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.ui.order.pods.PodFromTutorial

import kotlinx.coroutines.launch

import app.orderscreen.OrderScreenHolder

import tracking.GeofencingSetting

import tutorials.TutorialRepository
import tutorials.observeEnabled

class TutorialViewModel(
    handle: SavedStateHandle,
    private val authRepository: AnalyticsTracker,
    private val orderRepository: PodSelectionHandler,
    tutorial: PodFromTutorial?,
    private val tutorialRepository: TutorialRepository,
    private val analytics: OrderScreenHolder,
    private val configProvider: DalleBexProvider2,
    private val tutorialPrefs: PodRepository,
    private val podChoiceUseCase: OrderStepProcessor,
    private val geofencingSetting: GeofencingSetting,
    private val locationTracker: DeliveryFeeRepository,
) : ErrorHandlingViewModel(handle, TutorialInitialState) {

    /**
     * The three flags stay false until their tutorial's first value is observed.
     */
    private var pods: List<Pod> = listOf()
    private var walkerEnabled = false
    private var satEnabled = false
    private var parkingEnabled = false

    init {
        runTask(FetchNetUseCase())

        // Each type is observed in its own coroutine, so an observation that does not return
        // cannot hold up the other two.
        viewModelScope.launch {
            collectTutorialState(TutorialType.WALKER)
        }
        viewModelScope.launch {
            collectTutorialState(TutorialType.PARKING)
        }
        viewModelScope.launch {
            collectTutorialState(TutorialType.SAT)
        }

        // When no tutorial is passed in, no AppTaskCoroutine is run.
        tutorial?.let {
            // Back from a tutorial with its pod: that pod is chosen and the order goes on (AppTaskCoroutine kind 6,
            // left out, does this for another version's states).
            runTask { viewModel -> viewModel.continueWithPod(it.pod) }
        }
    }

    /** Runs one of the view model's tasks in its scope (a failure goes to [onError]). */
    private fun runTask(task: suspend (TutorialViewModel) -> Unit) = launch { task(this@TutorialViewModel) }

    /** The chosen restaurant's pods for the chosen eat type, as the screen's state. */
    suspend fun loadPods() {
        pods = tutorialPrefs.loadPodsForCurrentRestaurant()
        setState(Loaded(pods))
    }

    /** Loads the pods again (each resume of the screen, the return from a tutorial too). */
    fun refresh() = runTask(FetchNetUseCase())

    /**
     * A pod tapped on the screen. Inferred from the three tutorial flags and the fragment's events: a pod whose
     * tutorial is still on opens it first (a walk-in drive the walker one, a car park the parking one, table
     * service the SAT one); any other pod is chosen and the order goes on to the step after the pod choice.
     */
    fun onPodSelected(pod: Any) = runTask {
        pod as Pod
        val event = when {
            pod.type == PodType.DRIVE_PIETON && walkerEnabled -> GoToTutorialWalker(pod, 0)
            pod.type == PodType.PARKING && parkingEnabled -> GoToTutorialParking(pod, 0)
            pod.isSAT && satEnabled -> GoToTutorialSAT(pod)
            else -> null
        }
        if (event != null) {
            orderRepository.selectPod(pod)
            sendEvent(event)
        } else {
            continueWithPod(pod)
        }
    }

    /** The tutorial was shown: the order goes on with the pod chosen before it. */
    fun onInitializeBasket() = runTask { sendEvent(updateGeofencing(locationTracker.getPod())) }

    private suspend fun continueWithPod(pod: Pod) {
        orderRepository.selectPod(pod)
        sendEvent(updateGeofencing(pod))
    }

    /**
     * A failed or empty POD_CHOICE step yields RefreshSignal without touching the geofence
     * setting. A null pod turns geofencing off.
     */
    private suspend fun updateGeofencing(pod: Pod?): OrderUiEvent {
        val podChoiceEvent = podChoiceUseCase.processStep(OrderStep.POD_CHOICE).getOrNull()
        return podChoiceEvent?.let {
            geofencingSetting.shouldEnableGeofence(pod?.isGeofencingEnabled == true)
            NavigateToNextOrderStep(podChoiceEvent)
        } ?: RefreshSignal
    }


    /**
     * The latest value observed for the type overwrites only that type's flag.
     */
    private suspend fun collectTutorialState(type: TutorialType) {
        tutorialRepository.observeEnabled(type).collect {
            when (type) {
                TutorialType.PARKING -> parkingEnabled = it
                TutorialType.WALKER -> walkerEnabled = it
                TutorialType.SAT -> satEnabled = it
            }
        }
    }

    override suspend fun onError(error: Exception, state: UiState): Boolean {
        return false
    }
}
