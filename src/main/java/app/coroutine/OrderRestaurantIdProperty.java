/*
 * Same reference as the accessor beside it: a single INSTANCE naming Order's restaurantId and its
 * getter signature, whose get casts the receiver to Order and returns getRestaurantId.
 */
package app.coroutine;

import fr.rallelix.mcdplus.domain.order.model.Order;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderRestaurantIdProperty extends PropertyReference1Impl {
    public static final OrderRestaurantIdProperty INSTANCE = new OrderRestaurantIdProperty(Order.class, "restaurantId", "getRestaurantId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((Order) receiver).getRestaurantId();
    }

    public OrderRestaurantIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
