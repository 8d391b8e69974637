/*
 * Zero-argument callback that changes a single product's quantity in the cart. It hands the
 * CartViewModel a ChangeCartEntryQuantityLambda for the captured product. Type 0 passes 1 as the
 * last argument, and any other type passes 0.
 */
package app.cart.action;

import fr.rallelix.mcdplus.domain.cart.CartEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cart3.ChangeCartEntryQuantityLambda;
import app.cart3.CartViewModel;

public final class ProductFunction implements Function0 {
    public final CartEntry.Product product;
    public final int type;
    public final CartViewModel viewModel;

    public ProductFunction(CartViewModel cartviewmodel, CartEntry.Product product, int type) {
        this.type = type;
        this.viewModel = cartviewmodel;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        CartViewModel cartviewmodel = this.viewModel;
        switch (this.type) {
            case 0: {
                CartEntry.Product entryProduct = this.product;
                // Both branches build the same lambda except for its final code, then return Unit.
                cartviewmodel.launch(new ChangeCartEntryQuantityLambda(entryProduct, cartviewmodel, null, 1));
                return Unit.INSTANCE;
            }
            default: {
                CartEntry.Product entryProduct = this.product;
                cartviewmodel.launch(new ChangeCartEntryQuantityLambda(entryProduct, cartviewmodel, null, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
