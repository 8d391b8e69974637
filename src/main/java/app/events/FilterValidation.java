/*
 * Wraps a raw LinkedHashMap of selected filters. Equality and hashing delegate to the map, so two
 * events match when their maps hold equal entries, whatever order those entries were inserted in.
 */
package app.events;

import app.ui2.StringUtils2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FilterValidation extends StringUtils2 {
    public final LinkedHashMap filterTypeSelected;

    public FilterValidation(LinkedHashMap filterTypeSelected) {
        this.filterTypeSelected = filterTypeSelected;
    }

    /**
     * Returns the same map object, typed as Map, so callers can still change the map this event
     * holds.
     */
    public final Map getFilterTypeSelected() {
        return (Map)this.filterTypeSelected;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FilterValidation)) {
            return false;
        } else {
            FilterValidation that = (FilterValidation)o;
            return this.filterTypeSelected.equals(that.filterTypeSelected);
        }
    }

    public int hashCode() {
        return this.filterTypeSelected.hashCode();
    }

    public String toString() {
        return "FilterValidation(filterTypeSelected=" + this.filterTypeSelected + ")";
    }
}
