package app.lookup;

import app.lifecycle4.ModelState;

import java.util.List;

/**
 * ModelState that can be cleared and queried by two strings, returning a List.
 */
public interface LookupCache extends ModelState {
    void clear();

    // Declared for its two implementations, MultiCompoCache and MultiCompoCacheAdapter, which override it.
    void refresh();

    List query(String first, String second);
}
