/*
 * A CartEvent that carries a raw ArrayList of product ids. Equality and hashing delegate to the
 * list, so element order and element equality both matter.
 */
package app.events;

import java.util.ArrayList;

public final class Cart2 extends CartEvent {
    public final ArrayList productsId;

    public Cart2(ArrayList productsId) {
        this.productsId = productsId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Cart2)) {
            return false;
        } else {
            Cart2 that = (Cart2)o;
            // If this event's productsId is null, this line throws NullPointerException.
            return this.productsId.equals(that.productsId);
        }
    }

    public int hashCode() {
        return this.productsId.hashCode();
    }

    public String toString() {
        return "Cart(productsId=" + this.productsId + ")";
    }
}
