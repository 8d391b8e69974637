/*
 * Mutable holder for one nullable Float width, which stays null until it is assigned.
 */
package ui.selection2;

public final class MeasuredWidthHolder {
    public Float width;
}
