/*
 * Holds a PreOrderContext as its delegate and adds no behaviour.
 */
package app.order.preorder;

public final class OrderRef {
    public final PreOrderContext delegate;

    public OrderRef(PreOrderContext preOrderContext) {
        this.delegate = preOrderContext;
    }
}
