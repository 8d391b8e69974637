/*
 * Marker interface that adds no members to ModelState.
 */
package app.order.preorder;

import app.lifecycle4.ModelState;

public interface PreOrderContext extends ModelState {
}
