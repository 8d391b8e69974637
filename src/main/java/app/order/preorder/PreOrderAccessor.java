/*
 * Reads the current PreOrder from the PreOrderContext it is given.
 */
package app.order.preorder;

import fr.rallelix.mcdplus.domain.order.draft.PreOrder;

import app.preorder.PreOrderHolder;

public final class PreOrderAccessor {
    public final PreOrderContext source;

    public PreOrderAccessor(PreOrderContext preOrderContext) {
        this.source = preOrderContext;
    }

    public final PreOrder getPreOrder() {
        // The source must be a PreOrderHolder; any other PreOrderContext makes this cast throw
        // ClassCastException.
        return ((PreOrderHolder) this.source).getCurrent();
    }
}
