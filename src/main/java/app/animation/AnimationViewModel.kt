/*
 * Abstract base for animation screen view models. It starts in `RestaurantAnimationInfoNone`,
 * keeps the services and animation type for the coroutines to use, and launches
 * `AnimationLoadCoroutine` with index 0 in `viewModelScope` as soon as it is built.
 */
package app.animation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import animation.booking.DateSelector
import animation.booking.RestaurantMapper
import app.events3.UiState
import app.concurrency.ErrorHandlingViewModel
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import kotlinx.coroutines.launch

/**
 * Base view model for the screens of an animation type.
 */
abstract class AnimationViewModel(
    handle: SavedStateHandle,
    partnerService: RestaurantMapper,
    slotService: DateSelector,
    animationEvents: AnalyticsTracker,
    animationType: AnimationType,
) : ErrorHandlingViewModel(
    handle,
    RestaurantAnimationInfoNone
) {
    val animationType: AnimationType
    var hasStarted = false

    val partnerService: RestaurantMapper
    val slotService: DateSelector
    val animationEvents: AnalyticsTracker

    /**
     * The services are assigned before `launch`, because the load coroutine reads them and may
     * begin running before `init` returns.
     */
    init {
        this.partnerService = partnerService
        this.slotService = slotService
        this.animationEvents = animationEvents
        this.animationType = animationType
        viewModelScope.launch(block = AnimationLoadCoroutine(this, 0))
    }

    /**
     * Handles the chosen slot.
     */
    abstract suspend fun onSlotChosen(choice: SlotChoice)

    /**
     * Marked final so subclasses cannot change it, and it returns false for every exception.
     */
    final override suspend fun onError(
        e: Exception,
        previousState: UiState
    ): Boolean {
        return false
    }
}
