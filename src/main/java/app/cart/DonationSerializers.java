/*
 * Returns Donation's serializer through its cached delegate on every call.
 */
package app.cart;

import fr.rallelix.mcdplus.domain.cart.Donation;

public final class DonationSerializers {

    public final lj0.b_2 serializer() {
        return (lj0.b_2) Donation.$cachedSerializer$delegate.getValue();
    }
}
