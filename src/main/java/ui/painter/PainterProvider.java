/*
 * Supplies a painter on request; an implementation may return null.
 */
package ui.painter;

import a4.b_2;

public interface PainterProvider {
    b_2 getPainter();
}
