/*
 * Singleton handler whose reject always throws from StringFormatter.unsupported; initialising the
 * class registers a ChainTarget.class map holding a holder numbered 2 around an inner map with
 * CallbackRegistry(1).
 */
package app.ui2;

import app.chain.ChainHandler;
import app.handlers.SpecialEffectsUtil;
import app.di.StringFormatter;

public final class OneClassChain implements ChainHandler {
    public static final OneClassChain INSTANCE = new OneClassChain();

    @Override
    public final void reject(Object obj, Object obj2) {
        throw StringFormatter.unsupported(obj);
    }

    static {
        SpecialEffectsUtil.registerChain(SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new CallbackRegistry(1)), 2)));
    }
}
