package app.consent3

import app.consent2.ConsentStatus
import app.consent2.ConsentVendor
import app.consent4.ConsentStateHolder
import logging.Logger
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class ConsentEventListener(
    private val provider: DidomiConsentProvider,
    private val onConsentChanged: (Map<ConsentVendor, ConsentStatus>) -> Unit
) : EventListener() {
    override fun consentChanged(event: ConsentChangedEvent) {
        super.consentChanged(event)
        // Collecting waits for Didomi to be ready, so it runs in the provider's scope instead of
        // blocking the SDK callback.
        provider.scope.launch {
            provider.collectConsentParams(onConsentChanged)
        }
    }
}

class ConsentCompletionListener(
    private val holder: ConsentStateHolder,
    private val channel: SendChannel<Boolean>
) : EventListener() {
    override fun consentChanged(event: ConsentChangedEvent) {
        super.consentChanged(event)
        // Consent is settled once nothing is left to collect and the notice is closed
        val isConsentSettled = !holder.didomi.shouldUserStatusBeCollected() && !holder.didomi.isNoticeVisible()
        Logger.d("didomi: consentChanged: $isConsentSettled")
        // trySend never suspends; if the channel is full or closed, this value is dropped.
        channel.trySend(isConsentSettled)
    }
}
