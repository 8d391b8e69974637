/*
 * Event value holding the alternative Pod, built on AbstractEventHandler.
 */
package app.order.geofencing

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.order.model.Pod

data class ShowAlternativePodRequest(
    val alternativePod: Pod
) : AbstractEventHandler()
