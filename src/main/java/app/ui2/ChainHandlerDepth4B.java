/*
 * Singleton chain handler whose handle always throws the error StringFormatter.createError builds
 * from the bundle. Its static block copies nested ChainTarget maps into an unmodifiable map: a
 * level-4 holder wraps level 3, which wraps level 2, which wraps a ChainTarget-to-ChainStep(1)
 * map.
 */
package app.ui2;

import app.di.StringFormatter;
import app.handlers.SpecialEffectsUtil;

public final class ChainHandlerDepth4B implements app.chain.ChainHandler {

    public static final ChainHandlerDepth4B instance = new ChainHandlerDepth4B();

    static {
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object bundle, Object props) {
        throw StringFormatter.createError(bundle);
    }
}
