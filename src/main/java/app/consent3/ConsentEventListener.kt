/*
 * Bridges consent-change events to a callback by asking the provider, on the provider's scope, for
 * a fresh vendor-to-status map.
 */
package app.consent3

import app.consent2.ConsentStatus
import app.consent2.ConsentVendor
import logging.Logger
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import kotlinx.coroutines.launch

class ConsentEventListener(
    private val provider: DidomiConsentProvider,
    private val onConsentChanged: (Map<ConsentVendor, ConsentStatus>) -> Unit
) : EventListener() {
    override fun consentChanged(event: ConsentChangedEvent) {
        super.consentChanged(event)
        // Launched as a coroutine because collectConsentParams suspends and this event handler
        // cannot.
        provider.scope.launch {
            provider.collectConsentParams(onConsentChanged)
        }
    }
}
