/*
 * Singleton ChainHandler that refuses every reject call by throwing from
 * StringFormatter.unsupported. At class initialisation it registers three single-entry maps keyed
 * by ChainTarget.class, the innermost holding CallbackRegistry(1), wrapped by holders 2 and 3.
 */
package app.ui2;

import app.chain.ChainHandler;
import app.handlers.SpecialEffectsUtil;
import app.di.StringFormatter;

public final class TwoClassChain implements ChainHandler {
    public static final TwoClassChain INSTANCE = new TwoClassChain();

    @Override
    public final void reject(Object obj, Object obj2) {
        throw StringFormatter.unsupported(obj);
    }

    static {
        SpecialEffectsUtil.registerChain(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new CallbackRegistry(1)), 2)), 3)));
    }
}
