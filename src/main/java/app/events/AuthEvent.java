/*
 * Declares an empty abstract subtype of UserEvent with no members.
 */
package app.events;

public abstract class AuthEvent extends UserEvent {
}
