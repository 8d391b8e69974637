/*
 * Singleton chain handler. handle always throws the error StringFormatter.createError makes from
 * the bundle. Class loading builds an unmodifiable copy of a map from ChainTarget to a holder with
 * level 2, which wraps a ChainTarget-to-ChainStep(1) map.
 */
package app.ui2;

import app.di.StringFormatter;
import app.handlers.SpecialEffectsUtil;

public final class ChainHandlerDepth2B implements app.chain.ChainHandler {

    public static final ChainHandlerDepth2B instance = new ChainHandlerDepth2B();

    static {
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)), 2)));
    }

    @Override
    public final void handle(Object bundle, Object props) {
        throw StringFormatter.createError(bundle);
    }
}
