package app.order.geofencing

import app.model.PermissionReminderPolicy
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import geofencing3.ImageLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.java.KoinJavaComponent

// Adapters under the names the geofencing opt-in's view models call (another version's forms).

/** GeofencingOptInViewModel calls the type's flag as a function; it is the type's property. */
fun GeofencingOptInType.isClickAndReadyParking(): Boolean = isClickAndReadyParking

private val optInLoading = MutableStateFlow(false)

/** Whether the opt-in's continue or settings work is under way; the screen shows it on its button. */
val geofencingOptInLoading: StateFlow<Boolean> = optInLoading.asStateFlow()

/**
 * The view models raise a loading flag on their `loader` (typed as the geofence orders store, which holds no such
 * flag) around the continue click's tracking and lower it before settings: inferred from those callers, the flag is
 * the screen's own.
 */
fun ImageLoader.setLoading(isLoading: Boolean) {
    optInLoading.value = isLoading
}

/**
 * The eat experience that OrderCreated carries: the chosen eat type, as the other order events send it
 * (DalleBexProvider2.getValue). The policy holds no such member; inferred, empty when none is chosen.
 */
fun PermissionReminderPolicy.getEatExperience(): String =
    KoinJavaComponent.get<DalleBexProvider2>(DalleBexProvider2::class.java).getValue() ?: ""
