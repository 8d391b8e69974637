/*
 * Gives Order's restaurantId as a Kotlin property reference. The shared INSTANCE carries the owner
 * class, the name and the JVM getter signature, and get casts its receiver to Order, so any other
 * receiver throws ClassCastException.
 */
package app.coroutine;

import fr.rallelix.mcdplus.domain.order.model.Order;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderRestaurantIdAccessor extends PropertyReference1Impl {
    public static final OrderRestaurantIdAccessor INSTANCE = new OrderRestaurantIdAccessor(Order.class, "restaurantId", "getRestaurantId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((Order) receiver).getRestaurantId();
    }

    public OrderRestaurantIdAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
