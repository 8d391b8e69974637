/*
 * Singleton chain handler whose handle always throws the error StringFormatter.createError builds
 * from the bundle. At class load, it builds an unmodifiable copy of nested ChainTarget maps:
 * holders at levels 5, 4, 3 and 2 wrap one another from the outside in, and the innermost map
 * sends ChainTarget to ChainStep(1).
 */
package app.ui2;

import app.di.StringFormatter;
import app.handlers.SpecialEffectsUtil;

public final class ChainHandlerDepth5 implements app.chain.ChainHandler {

    public static final ChainHandlerDepth5 instance = new ChainHandlerDepth5();

    static {
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object bundle, Object props) {
        throw StringFormatter.createError(bundle);
    }
}
