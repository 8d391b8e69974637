/*
 * Single-method source of a packed long offset, read on every nestedFling call.
 */
package ui.selection2;

public interface OffsetProvider {
    long getOffset();
}
