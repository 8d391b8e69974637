/*
 * Holds mutable selection data: an active flag, insertion-ordered items and selected entries.
 */
package app.selection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class SelectionState {
    public boolean active;
    public final LinkedHashMap items = new LinkedHashMap<>();
    public final LinkedHashSet selected = new LinkedHashSet<>();
}
