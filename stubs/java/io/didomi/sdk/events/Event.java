// Stand-in for the event base class of io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves.
package io.didomi.sdk.events;

public abstract class Event {
}
