/*
 * Adds to the pointer listener contract a lookup that returns LookupResult.DEFAULT unless an
 * implementer overrides it.
 */
package lookup.ext;

import compose.layout.PointerListenerBase;

public interface Lookupable extends PointerListenerBase {
    default LookupResult lookup() {
        return LookupResult.DEFAULT;
    }
}
