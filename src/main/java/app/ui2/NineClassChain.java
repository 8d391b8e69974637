/*
 * Singleton ChainHandler that rejects every call by throwing from StringFormatter.unsupported. It
 * registers a nested structure once, when the class initialises and after INSTANCE exists.
 */
package app.ui2;

import app.chain.ChainHandler;
import app.handlers.SpecialEffectsUtil;
import app.di.StringFormatter;

public final class NineClassChain implements ChainHandler {
    public static final NineClassChain INSTANCE = new NineClassChain();

    @Override
    public final void reject(Object obj, Object obj2) {
        throw StringFormatter.unsupported(obj);
    }

    static {
        // Nine single-entry maps keyed by ChainTarget.class, the innermost holding
        // CallbackRegistry(1). Eight createHolder wraps, numbered 2 innermost to 9 outermost, link
        // them, and the outermost map is the one registered.
        SpecialEffectsUtil.registerChain(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, new CallbackRegistry(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }
}
