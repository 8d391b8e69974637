/*
 * Wraps one animated value whose float drives the layer slide and shadow in BoxSizeAction. DEFAULT
 * is a shared MultiHolder built from fixed arguments.
 */
package app.draw;

import app.animation5.CatalogFunctionDispatcher;
import app.coroutines4.PaymentModuleDefinitionLambda;
import app.dispatch6.MultiHolder;
import common.lambdas.AnimationScope;

public final class StyleHolder {

    public static final MultiHolder DEFAULT = new MultiHolder(
            14,
            new PaymentModuleDefinitionLambda(16),
            new CatalogFunctionDispatcher(7));
    public final AnimationScope colors;

    public StyleHolder(AnimationScope animationScope) {
        colors = animationScope;
    }
}
