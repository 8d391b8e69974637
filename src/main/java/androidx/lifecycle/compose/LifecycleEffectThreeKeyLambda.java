/*
 * Holds three key objects, a LifecycleOwner and a Function1, and acts as a Function2 taking a
 * Composer and a boxed Integer. Kind 0 forwards them to lifecycleStartEffectThreeKeysRestart and
 * any other kind to lifecycleResumeEffectThreeKeysRestart, returning that call's result.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectThreeKeyLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedA;
    public final int changedB;
    public final LifecycleOwner owner;
    public final Function1 block;

    /**
     * The keys are stored as first, second and third and passed on in that same order. i3 is the
     * kind, and i and i2 become changedA and changedB.
     */
    public LifecycleEffectThreeKeyLambda(Object obj, Object obj2, Object obj3, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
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
                    // The live $changed comes after the two stored masks; the keys lead, then
                    // owner and block.
                    return LifecycleEffectKt.lifecycleStartEffectThreeKeysRestart(this.first, this.second, this.third, this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
            default:
                {
                    // Any kind other than 0 reaches this resume branch.
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    return LifecycleEffectKt.lifecycleResumeEffectThreeKeysRestart(this.first, this.second, this.third, this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
        }
    }
}
