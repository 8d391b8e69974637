/*
 * Declares the single callback through which a content item gets two lists of neighbouring
 * contents, as BaseStrokeContent uses to find its trims and paths.
 */
package app.drawing.content;

import java.util.List;

public interface ContentUpdater {
    void updateContents(List contentsBefore, List contentsAfter);
}
