/*
 * Wraps an array of keys, a LifecycleOwner and a Function1 as a Function2 that takes a Composer
 * and a boxed Integer. Kind 0 forwards everything to lifecycleStartEffectKeysRestart and any other
 * kind to lifecycleResumeEffectKeysRestart. invoke returns that call's result rather than Unit.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectArrayKeyLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object[] values;
    public final int changedA;
    public final int changedB;
    public final LifecycleOwner owner;
    public final Function1 block;

    /**
     * The last argument, i3, is the kind; i and i2 become changedA and changedB, and the array is
     * stored as given.
     */
    public LifecycleEffectArrayKeyLambda(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.values = objArr;
        this.owner = lifecycleOwner;
        this.block = function1;
        this.changedA = i;
        this.changedB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    // The incoming $changed follows the two stored ints, so the restart call
                    // receives both stored masks and the live one.
                    return LifecycleEffectKt.lifecycleStartEffectKeysRestart(this.values, this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    return LifecycleEffectKt.lifecycleResumeEffectKeysRestart(this.values, this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
        }
    }
}
