/*
 * OffsetProvider that asks the NavigationHost for a handle position on every call, passing the
 * useStart flag fixed at construction.
 */
package ui.selection2;

public final class TextLayoutOffset implements OffsetProvider {
    public final NavigationHost layout;
    public final boolean useStart;

    public TextLayoutOffset(NavigationHost layout, boolean useStart) {
        this.layout = layout;
        this.useStart = useStart;
    }

    @Override  // ui.selection2.OffsetProvider
    public final long getOffset() {
        return this.layout.handlePosition(this.useStart);
    }
}
