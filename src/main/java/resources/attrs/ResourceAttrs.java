/*
 * Holds five public static final int arrays of attribute resource IDs in fixed order. 16842960
 * appears in both attrsPrimary and attrsQuinary.
 */
package resources.attrs;

public abstract class ResourceAttrs {
    public static final int[] attrsPrimary = {16842960, 2130969046, 2130969121, 2130969135, 2130969389, 2130969779, 2130969780,
            2130969781, 2130969782, 2130969783, 2130969830};
    public static final int[] attrsSecondary = {16842755, 16843245, 2130968664, 2130969681};
    public static final int[] attrsTertiary = {16844014, 2130968598, 2130969602, 2130970232};
    public static final int[] attrsQuaternary = {2130969957};
    public static final int[] attrsQuinary = {16842753, 16842960, 2130969836};
}
