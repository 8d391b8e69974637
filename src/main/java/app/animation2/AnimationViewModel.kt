/*
 * Base view model for choosing an animation slot. It builds a five-month booking window, gives
 * every month an empty slot list, and starts loading slots from its constructor. Subclasses decide
 * what selection and confirmation do, and the repositories and tracker are exposed for the loading
 * and tracking lambdas.
 */
package app.animation2

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import animation.booking.Analytics
import animation.booking.ClubWorkflow
import animation.booking.DateSelector
import animation.booking.OrderFlow
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.ui3.CoroutineLauncher
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import app.animation2.SlotLoadingLambda
import java.time.Month
import java.time.ZonedDateTime

abstract class AnimationViewModel constructor(
    saveStateHandle: SavedStateHandle,
    val slotRepository: DateSelector,
    val animationRepository: Analytics,
    val slotLoader: OrderFlow,
    val workshopRepository: ClubWorkflow,
    val eventChannel: AnalyticsTracker
) : ErrorHandlingViewModel(saveStateHandle, InitialAnimationState, 4) {
    abstract fun onSlotSelected(slot: AnimationSlot)
    lateinit var animationType: AnimationType

    override suspend fun onError(exception: Exception, uiState: UiState): Boolean = false

    val months: List<Month>
    val slotsByMonth: Map<Month, List<AnimationSlot>>

    init {
        // Months offered for booking, starting with the current one
        val currentMonth = ZonedDateTime.now().month
        // Month.plus wraps past December, so a November start gives November, December, January,
        // February and March.
        months = (0 until 5).map { i ->
            currentMonth.plus(i.toLong())
        }
        // Empty per-month map whose keys match months exactly; LoadSlotsLambda publishes it when
        // loading yields no slots.
        slotsByMonth = months.associateWith { emptyList() }

        // Launched only after months and slotsByMonth are assigned, so the launched code can read
        // both.
        CoroutineLauncher.launch(this, SlotLoadingLambda(this, 11), LoadAnimationLambda(this))
    }

    abstract suspend fun onSlotConfirmed(confirmation: AnimationSlotSource)
}
