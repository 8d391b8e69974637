/*
 * Singleton chain handler whose handle always throws the error StringFormatter.createError builds
 * from the bundle. At class load, it makes an unmodifiable copy of nested ChainTarget maps: the
 * outer value is a level-3 holder, which wraps a level-2 holder, which wraps a map from
 * ChainTarget to ChainStep(1).
 */
package app.ui2;

import app.di.StringFormatter;
import app.handlers.SpecialEffectsUtil;

public final class ChainHandlerDepth3 implements app.chain.ChainHandler {

    public static final ChainHandlerDepth3 instance = new ChainHandlerDepth3();

    static {
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object bundle, Object props) {
        throw StringFormatter.createError(bundle);
    }
}
