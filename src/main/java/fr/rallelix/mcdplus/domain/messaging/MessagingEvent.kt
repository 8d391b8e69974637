/*
 * Carries an event name with ordered, possibly null, named arguments.
 */
package fr.rallelix.mcdplus.domain.messaging

import androidx.annotation.Keep

@Keep
data class MessagingEvent(
    val eventName: String,
    val args: List<Pair<String, Any?>>,
)
