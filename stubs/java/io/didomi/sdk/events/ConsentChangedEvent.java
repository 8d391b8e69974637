// Stand-in for the consent-changed event of io.didomi.sdk:android (the Didomi consent SDK), which no registry here
// serves. Sent to every EventListener when Didomi.setUserStatus records a new choice.
package io.didomi.sdk.events;

public class ConsentChangedEvent extends Event {
}
