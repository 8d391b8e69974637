/*
 * Holds only a LifecycleOwner and a Function1. As a Function2 taking a Composer and a boxed
 * Integer, it hands them to lifecycleStartEffectNoKeyRestart for kind 0 or to
 * lifecycleResumeEffectNoKeyRestart for any other kind, and returns that call's result.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectOneKeyLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final int changedA;
    public final int changedB;
    public final LifecycleOwner owner;
    public final Function1 block;

    /**
     * No key object is stored; i3 selects the kind, and i and i2 fill changedA and changedB.
     */
    public LifecycleEffectOneKeyLambda(LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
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
                    // These casts throw ClassCastException unless the caller passes a Composer
                    // and a boxed Integer.
                    int $changed = ((Integer) obj2).intValue();
                    return LifecycleEffectKt.lifecycleStartEffectNoKeyRestart(this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
            default:
                {
                    // Any kind other than 0 lands here, so kind 1, 2 or higher all run the resume
                    // variant with the same arguments.
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    return LifecycleEffectKt.lifecycleResumeEffectNoKeyRestart(this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
        }
    }
}
