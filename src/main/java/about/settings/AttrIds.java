/*
 * Holds a fixed array of eight integer attribute resource identifiers.
 */
package about.settings;

public abstract class AttrIds {
    public static final int[] attrIds = {2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596};
}
