/*
 * Zero-argument callback that changes an offer bundle's quantity in the cart. It hands the
 * CartViewModel a ChangeCartEntryQuantityLambda for the captured bundle. Type 0 passes 1 as the
 * lambda's last argument, and any other type passes 0.
 */
package app.cart.action;

import fr.rallelix.mcdplus.domain.cart.CartEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cart3.ChangeCartEntryQuantityLambda;
import app.cart3.CartViewModel;

public final class OfferEntriesFunction implements Function0 {
    public final CartEntry.OfferEntriesBundle bundle;
    public final int type;
    public final CartViewModel viewModel;

    public OfferEntriesFunction(CartViewModel cartviewmodel, CartEntry.OfferEntriesBundle entriesBundle, int type) {
        this.type = type;
        this.viewModel = cartviewmodel;
        this.bundle = entriesBundle;
    }

    @Override
    public final Object invoke() {
        CartViewModel cartviewmodel = this.viewModel;
        switch (this.type) {
            case 0: {
                CartEntry.OfferEntriesBundle entriesBundle = this.bundle;
                // The work is handed to the view model's launch. The null third argument and the
                // trailing code are all that differ between the two branches.
                cartviewmodel.launch(new ChangeCartEntryQuantityLambda(entriesBundle, cartviewmodel, null, 1));
                return Unit.INSTANCE;
            }
            default: {
                CartEntry.OfferEntriesBundle entriesBundle = this.bundle;
                cartviewmodel.launch(new ChangeCartEntryQuantityLambda(entriesBundle, cartviewmodel, null, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
