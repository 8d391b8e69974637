/*
 * Singleton chain handler. handle always throws the error StringFormatter.createError makes from
 * the bundle. Class loading builds an unmodifiable copy of nested ChainTarget maps with the
 * deepest nesting here: holders at levels 6, 5, 4, 3 and 2 wrap one another from the outside in,
 * and the innermost map sends ChainTarget to ChainStep(1).
 */
package app.ui2;

import app.di.StringFormatter;
import app.handlers.SpecialEffectsUtil;

public final class ChainHandlerDepth6 implements app.chain.ChainHandler {

    public static final ChainHandlerDepth6 instance = new ChainHandlerDepth6();

    static {
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object bundle, Object props) {
        throw StringFormatter.createError(bundle);
    }
}
