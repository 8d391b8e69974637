/*
 * Pairs a Class with a j_2 resolver in two final fields, each assigned once by the constructor.
 */
package app.constraints;

import app.imaging.j_2;

public final class ResolverHolder {
    public final Class type;
    public final j_2 resolver;

    public ResolverHolder(Class type, j_2 resolver) {
        this.type = type;
        this.resolver = resolver;
    }
}
