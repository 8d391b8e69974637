/*
 * Groups the PathContent items that share one trim CompositeListener, which is null when no trim
 * applies. The paths list starts empty and callers fill it.
 */
package app.drawing.content;

import java.util.ArrayList;

public final class PathGroup {
    public final ArrayList paths = new ArrayList();
    public final CompositeListener trimPath;

    public PathGroup(CompositeListener compositeListener) {
        this.trimPath = compositeListener;
    }
}
