/*
 * Pairs a raw Class and a value Class with an i_2 descriptor in three final fields, each assigned
 * once in the constructor.
 */
package app.constraints;

import app.imaging.i_2;

public final class DescriptorHolder {
    public final Class rawType;
    public final Class valueType;
    public final i_2 descriptor;

    public DescriptorHolder(Class rawType, Class valueType, i_2 descriptor) {
        this.rawType = rawType;
        this.valueType = valueType;
        this.descriptor = descriptor;
    }
}
