/*
 * Runs one of nine side effects, chosen by id, each time the suspend callback receives a value.
 * The target is cast to whatever type that branch needs. The flag either gates the effect or is
 * passed on as an argument. Branches 2, 6 and 7 also read the incoming value as a Boolean.
 */
package store.response

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import components.ComponentSwitch
import coroutines.CoroutineLauncher
import coroutines.EventChannel
import app.events.SearchRestaurantTabSelected
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import app.coroutines4.InputBlocker
import app.location.LocationLifecycleObserver
import app.home.actions.HomeRefreshLambda
import scheduling.LocalContext
import scheduling.ScheduledTask
import system.getSystemServiceByName
import app.coroutine.tasks.TaskSuspendLambda
import tutorial.TutorialViewModel

/**
 * The id and the target's type must match, because a mismatched pair fails with a
 * ClassCastException only when invoke runs.
 */
class EffectLambda(
    private val id: Int,
    private val target: Any?,
    private val flag: Boolean = false
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (this.id) {
            // With flag false, id 0 sends nothing.
            0 -> if (this.flag) {
                @Suppress("UNCHECKED_CAST")
                (this.target as EventChannel<Unit>).send(Unit)
            }
            // This gate is inverted: invalidation happens only when flag is false.
            1 -> if (!this.flag) {
                LocalContext.invalidate(this.target as LocalContext)
            }
            // The value must be a non-null Boolean, because a null value fails the cast here.
            2 -> ComponentSwitch.setEnabled(this.target as Context, RescheduleReceiver::class.java, value as Boolean)
            3 -> try {
                // Updates are requested from the "gps" provider every 500 ms with a minimum
                // distance of 0, so every fix is delivered.
                if (this.flag) {
                    (getSystemServiceByName("location") as LocationManager)
                        .requestLocationUpdates("gps", 500L, 0.0f, (this.target as LocationLifecycleObserver).listener)
                }
            } catch (unused: SecurityException) {
                // Without the location permission no updates are requested.
            }
            4 -> if (this.flag) {
                ScheduledTask.schedule(this.target as ScheduledTask)
            }
            5 -> {
                val restaurantsViewModel = this.target as RestaurantsViewModel
                // A null shipping mode name is sent as an empty string, so the event always
                // carries a non-null name.
                restaurantsViewModel.addressSink.emit(
                    SearchRestaurantTabSelected(this.flag, restaurantsViewModel.getShippingModeName() ?: "")
                )
            }
            6 -> {
                val tutorialViewModel = this.target as TutorialViewModel
                // The incoming value must be a Boolean and is passed into the launched task.
                tutorialViewModel.launchTask(TaskSuspendLambda(tutorialViewModel, value as Boolean, null, 3))
            }
            // Input is unblocked only on false; true leaves the blocker untouched.
            7 -> if (!(value as Boolean)) {
                (this.target as InputBlocker).unblock()
            }
            else -> {
                // Every id outside 0 to 7 ends up here.
                val homeViewModel = this.target as HomeViewModel
                // Cancelling the previous job before replacing the field keeps an older refresh
                // from running on untracked after a new one starts.
                homeViewModel.refreshJob?.cancel(null)
                homeViewModel.refreshJob = CoroutineLauncher.launch(
                    homeViewModel.viewModelScope,
                    null,
                    null,
                    HomeRefreshLambda(homeViewModel, this.flag, null),
                    3
                )
            }
        }
    }
}
