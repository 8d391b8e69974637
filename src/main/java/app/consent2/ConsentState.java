/*
 * Empty abstract base class with no fields, methods or constructors.
 */
package app.consent2;

public abstract class ConsentState {
}
