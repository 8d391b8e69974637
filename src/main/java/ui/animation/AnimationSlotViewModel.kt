/*
 * Specializes AnimationViewModel for slot picking by wrapping each chosen AnimationSlot in a
 * BirthdaySlotConfirmation and passing it to handleAction inside launch. Every constructor
 * dependency goes unchanged to the base class.
 */
package ui.animation

import androidx.lifecycle.SavedStateHandle
import app.animation2.AnimationViewModel
import app.animation2.BirthdaySlotConfirmation
import app.animation2.AnimationSlotSource
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import animation.booking.DateSelector
import animation.booking.OrderFlow
import animation.booking.ClubWorkflow
import animation.booking.Analytics
import tracking.AnalyticsTracker

class AnimationSlotViewModel(
  savedStateHandle: SavedStateHandle,
  dateSelector: DateSelector,
  orderFlow: OrderFlow,
  clubWorkflow: ClubWorkflow,
  analytics: Analytics,
  analyticsTracker: AnalyticsTracker
) : AnimationViewModel(savedStateHandle, dateSelector, orderFlow, clubWorkflow, analytics, analyticsTracker) {

  override suspend fun handleAction(action: AnimationSlotSource) {
    // The cast throws ClassCastException for any action that is not a BirthdaySlotConfirmation.
    action as BirthdaySlotConfirmation
  }

  override fun onSlotSelected(slot: AnimationSlot) {
    // handleAction is a suspend function, so it runs in a coroutine started by launch rather than
    // directly in this callback.
    launch { handleAction(BirthdaySlotConfirmation(slot)) }
  }
}
