/*
 * An empty CounterHolder implementation with no state or behaviour.
 */
package app.ui.animation2;

public final class NoOpModifier implements CounterHolder {
}
