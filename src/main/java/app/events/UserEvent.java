/*
 * Empty abstract root class that AuthEvent, CartEvent, ContentEvent and other event classes
 * extend.
 */
package app.events;

public abstract class UserEvent {
}
