/*
 * A PurchaseEvent holding a raw ArrayList of item ids and a double total price. equals, hashCode
 * and toString combine both fields.
 */
package app.events;

import java.util.ArrayList;

public final class PurchaseClickAndCollect extends PurchaseEvent {
    public final ArrayList itemsIds;
    public final double totalPrice;

    public PurchaseClickAndCollect(ArrayList itemsIds, double totalPrice) {
        this.itemsIds = itemsIds;
        this.totalPrice = totalPrice;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PurchaseClickAndCollect)) {
            return false;
        } else {
            PurchaseClickAndCollect that = (PurchaseClickAndCollect)o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // The list must hold equal ids in the same order.
            return this.itemsIds.equals(that.itemsIds) && Double.compare(this.totalPrice, that.totalPrice) == 0;
        }
    }

    public int hashCode() {
        // A null itemsIds list makes this throw NullPointerException.
        int result = this.itemsIds.hashCode();
        result = result * 31 + Double.hashCode(this.totalPrice);
        return result;
    }

    public String toString() {
        return "PurchaseClickAndCollect(itemsIds=" + this.itemsIds + ", totalPrice=" + this.totalPrice + ")";
    }
}
