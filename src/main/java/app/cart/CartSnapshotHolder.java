/*
 * Keeps one CartSnapshotProvider reference and adds no behaviour.
 */
package app.cart;

public final class CartSnapshotHolder {
    public final CartSnapshotProvider cartSnapshot;

    public CartSnapshotHolder(CartSnapshotProvider cartSnapshot2) {
        this.cartSnapshot = cartSnapshot2;
    }

}
