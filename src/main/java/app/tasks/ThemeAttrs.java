/*
 * Constant int arrays in which both short arrays hold the same two values, which are also the last
 * two of attrsAll.
 */
package app.tasks;

public abstract class ThemeAttrs {
    public static final int[] attrsShortCopy = { 2130968989, 2130968990 };
    public static final int[] attrsShort = { 2130968989, 2130968990 };
    public static final int[] attrsAll = { 2130968987, 2130968988, 2130968989, 2130968990 };
}
