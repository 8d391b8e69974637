/*
 * A TagNames subtype with no fields, shared through the static instance. Every EmptyCartEvent
 * equals every other one.
 */
package app.events;

import app.ui2.TagNames;

public final class EmptyCartEvent extends TagNames {
    public static final EmptyCartEvent instance = new EmptyCartEvent();
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof EmptyCartEvent))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps the hash consistent with that equality.
        return 158114139;
    }

    @Override
    public String toString() {
        return "EmptyCartEvent";
    }

}
