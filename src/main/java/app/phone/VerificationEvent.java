/*
 * Abstract class with no members, usable only as a common supertype.
 */
package app.phone;

public abstract class VerificationEvent {
}
