/*
 * Returns the single generated CartChoice serializer instance on every call.
 */
package app.cart;

import app.cart.CartChoice$$serializer;

public final class CartChoiceSerializers {

    public final lj0.b_2 serializer() {
        return CartChoice$$serializer.INSTANCE;
    }
}
