/*
 * Holds three constant int arrays in static fields. Arrays are mutable, so a write into any of
 * them would change it for every reader.
 */
package app.state.holder;

public abstract class StyleAttrs {

    public static final int[] defaultAttrs = new int[]{2130969615};
    public static final int[] selectedAttrs = new int[]{2130969615, 2130969808};
    public static final int[] expandedAttrs = new int[]{2130969250, 2130969251, 2130969615};
}
