/*
 * Holds a single public mutable int counter, which starts at zero.
 */
package tally;

public final class Tally {
    public int count;
}
