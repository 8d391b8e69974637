/*
 * Declares an empty abstract subtype of UserEvent, which MessageEvent extends further.
 */
package app.events;

public abstract class ContentEvent extends UserEvent {
}
