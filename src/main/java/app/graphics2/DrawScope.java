/*
 * Adds flush to the drawing API of DrawContext and declares nothing else.
 */
package app.graphics2;

public interface DrawScope extends DrawContext {

    void flush();
}
