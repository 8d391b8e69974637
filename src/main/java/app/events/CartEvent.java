package app.events;

/**
 * Groups cart events such as Cart2 under UserEvent.
 */
public abstract class CartEvent extends UserEvent {
}
