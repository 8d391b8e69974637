/*
 * Singleton ChainHandler whose reject refuses every call, plus a static initialiser that registers
 * one nested structure when the class is first initialised. INSTANCE is declared first, so it
 * already exists when registration runs. The structure is fifteen single-entry maps keyed by
 * ChainTarget.class, the innermost holding CallbackRegistry(1), and each map except the outermost
 * is wrapped in a holder by createHolder.
 */
package app.ui2;

import app.chain.ChainHandler;
import app.handlers.SpecialEffectsUtil;
import app.di.StringFormatter;

public final class FourteenClassChain implements ChainHandler {
    public static final FourteenClassChain INSTANCE = new FourteenClassChain();

    /**
     * Always throws the exception that StringFormatter.unsupported builds from the first argument;
     * the second argument is not used.
     */
    @Override
    public final void reject(Object obj, Object obj2) {
        throw StringFormatter.unsupported(obj);
    }

    static {
        // Holder numbers run from 2 at the innermost wrap to 15 at the outermost.
        SpecialEffectsUtil.registerChain(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, SpecialEffectsUtil.createHolder(
                SpecialEffectsUtil.singletonMap(ChainTarget.class, new CallbackRegistry(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }
}
