/*
 * Declares a single method, now, whose implementers return a long value.
 */
package app.clock;

public interface Clock2 {
	long now();
}
