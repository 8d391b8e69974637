package app.pods.selection

import fr.rallelix.mcdplus.domain.order.model.Pod

/**
 * Reads the pod chosen for the current order (checkout, order submission, the order steps, the pod
 * screen). Built from the pod store by app.di4.ServiceDefinitionsA kind 8.
 *
 * Written: the class exists nowhere; its one member is the read its callers make
 * (getPod(); OrderStepResolver's selectedPod() and OrderStepProcessor's getSelectedPod() calls point
 * at it). Inferred: the pod is the one [PodSource] holds in memory, null while none is chosen.
 */
class DeliveryFeeRepository(private val podSource: PodSource) {

    fun getPod(): Pod? = podSource.selectedPod
}
