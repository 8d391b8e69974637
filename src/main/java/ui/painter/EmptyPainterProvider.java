/*
 * Stateless singleton PainterProvider whose getPainter always returns null. All instances compare
 * equal, hash to one constant and print as "Empty", so it can act as a fixed value in comparisons.
 */
package ui.painter;

import a4.b_2;

public final class EmptyPainterProvider implements PainterProvider {
    public static final EmptyPainterProvider INSTANCE = new EmptyPainterProvider();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyPainterProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1625786264;
    }

    @Override
    public String toString() {
        return "Empty";
    }

    @Override
    public b_2 getPainter() {
        return null;
    }
}
