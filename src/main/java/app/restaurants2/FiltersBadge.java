/*
 * UI event carrying a filter count; it is compared and hashed by that count alone.
 */
package app.restaurants2;

import app.base.BaseUiEvent;
import app.tracking.TextUtilsKt;

public final class FiltersBadge extends BaseUiEvent {

    /**
     * No range check is made, so zero or negative counts are stored as given.
     */
    public final int nbFilters;

    public FiltersBadge(int i) {
        this.nbFilters = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersBadge)) {
            return false;
        }
        FiltersBadge filtersBadge = (FiltersBadge) obj;
        return this.nbFilters == filtersBadge.nbFilters;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a badge of 3 hashes to 3.
        return Integer.hashCode(this.nbFilters);
    }

    public final String toString() {
        return TextUtilsKt.concatWithInt(this.nbFilters, "FiltersBadge(nbFilters=", ")");
    }
}
