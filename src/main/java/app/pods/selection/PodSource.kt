package app.pods.selection

import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.order.model.Pod
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pod (where the order is collected) chosen for the current order. [PodSelectionHandler] writes
 * it (preferences, flow and field, in that order); [DeliveryFeeRepository] reads it. The Koin
 * definitions app.di4.ServiceDefinitionsA 8-10 build the pod classes from this one store.
 *
 * Written: the class exists nowhere; its members are the ones PodSelectionHandler uses
 * (the first commit names it viewmodel.PodViewModel there).
 */
class PodSource(val preferences: AppPreferencesStore) {

    /** The chosen pod as a stream; null until one is chosen (inferred). */
    val podFlow = MutableStateFlow<Pod?>(null)

    /** The chosen pod; null until one is chosen. */
    var selectedPod: Pod? = null
}
