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
import app.screencapture.AppTaskCoroutine

import dj0.j

import dallebex.DalleBexProvider2

import events.RefreshSignal

import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.ui.order.pods.PodFromTutorial

import kotlinx.coroutines.launch

import app.orderscreen.OrderScreenHolder

import tracking.GeofencingSetting

import tutorials.TutorialRepository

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
            runTask(AppTaskCoroutine(it.pod, it.tutorialType, it.screenIndex))
        }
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
        tutorialRepository.observeEnabled(type).j {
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
