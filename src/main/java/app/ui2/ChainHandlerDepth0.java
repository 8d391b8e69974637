/*
 * Singleton chain handler. handle always throws the error that StringFormatter.createError builds
 * from the bundle. Loading the class builds an unmodifiable copy of a map from ChainTarget to
 * ChainStep(1).
 */
package app.ui2;

import app.di.StringFormatter;
import app.handlers.SpecialEffectsUtil;

public final class ChainHandlerDepth0 implements app.chain.ChainHandler {

    public static final ChainHandlerDepth0 instance = new ChainHandlerDepth0();

    static {
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)));
    }

    @Override
    public final void handle(Object bundle, Object props) {
        throw StringFormatter.createError(bundle);
    }
}
