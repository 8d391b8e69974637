// Stand-in for the event listener of io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves.
// Subclasses override the events they want; the default does nothing.
package io.didomi.sdk.events;

public class EventListener {
    public void consentChanged(ConsentChangedEvent event) {
    }
}
