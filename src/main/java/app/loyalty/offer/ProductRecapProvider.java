/*
 * Supplies, on each invoke, a dependency resolved from the given product recap fragment's Koin
 * scope; the kind fixed at construction chooses which class is resolved.
 */
package app.loyalty.offer;

import app.choice2.CartChoiceResolver;
import ui.offer.OfferPlaceholder;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.product.recap.ProductRecapFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProductRecapProvider implements Function0 {
    public final int kind;
    public final ProductRecapFragment fragment;

    public ProductRecapProvider(ProductRecapFragment productRecapFragment, int i) {
        kind = i;
        fragment = productRecapFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resolves CartChoiceResolver, and every other value, not just 1, resolves
        // OfferPlaceholder; each call repeats the scope lookup with no qualifier and no
        // parameters.
        switch (kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(CartChoiceResolver.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(OfferPlaceholder.class), null, null);
        }
    }
}
