package tutorial.flow

import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.order.model.Pod
import kotlinx.parcelize.Parcelize

/**
 * Pods are loaded and ready.
 */
@Parcelize
data class Loaded(val pods: List<Pod>) : CardStateBase()
