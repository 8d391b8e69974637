/*
 * Singleton ChainHandler: reject always throws what StringFormatter.unsupported builds, and class
 * initialisation registers two ChainTarget.class maps, the inner one holding CallbackRegistry(1),
 * joined by a single holder numbered 2.
 */
package app.ui2;

import app.chain.ChainHandler;
import app.handlers.SpecialEffectsUtil;
import app.di.StringFormatter;

public final class SingleClassChain implements ChainHandler {
    public static final SingleClassChain INSTANCE = new SingleClassChain();

    @Override
    public final void reject(Object obj, Object obj2) {
        throw StringFormatter.unsupported(obj);
    }

    static {
        SpecialEffectsUtil.registerChain(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new CallbackRegistry(1)), 2)));
    }
}
