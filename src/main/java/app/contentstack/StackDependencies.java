/*
 * Groups a LazyServices repository and a StackHolder so both travel as one constructor argument.
 */
package app.contentstack;

import app.register.LazyServices;

public final class StackDependencies {
    public final LazyServices repository;
    public final StackHolder stackHolder;

    public StackDependencies(final LazyServices repository, final StackHolder stackHolder) {
        this.repository = repository;
        this.stackHolder = stackHolder;
    }
}
