/*
 * Pairs a Class with a b_2 factory in two final fields, each assigned once by the constructor.
 */
package app.constraints;

import app.imaging.b_2;

public final class TypeBinding {
    public final Class type;
    public final b_2 factory;

    public TypeBinding(Class type, b_2 factory) {
        this.type = type;
        this.factory = factory;
    }
}
