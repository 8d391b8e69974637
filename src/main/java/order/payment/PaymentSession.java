/*
 * Immutable holder pairing a RestaurantDataSource with a LazyServices instance; both fields are
 * set once in the constructor.
 */
package order.payment;

import app.coroutine.RestaurantDataSource;
import app.register.LazyServices;

public final class PaymentSession {
    public final RestaurantDataSource request;
    public final LazyServices client;

    public PaymentSession(RestaurantDataSource request, LazyServices client) {
        this.request = request;
        this.client = client;
    }
}
