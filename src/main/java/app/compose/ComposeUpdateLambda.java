/*
 * Holds a kind, two ints and a Modifier. On invoke it calls ProductImage for kind 0, Divider for
 * kind 1, or pageIndicator for any other kind, using the given Composer, and always returns Unit.
 */
package app.compose;

import app.ui2.ParkingComposables;
import dividers.Dividers;
import androidx.compose.ui.Modifier;
import app.onboarding.OnboardingScreenKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition callback for one of several composables taking a modifier,
 * chosen by {@code kind}.
 */
public final class ComposeUpdateLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final int key;
    public final Modifier modifier;

    /**
     * The third int is ignored. The caller chooses kind here, while the second constructor always
     * sets 1.
     */
    public ComposeUpdateLambda(int changedFlags, int key, int unused, int kind, Modifier modifier) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.key = key;
        this.modifier = modifier;
    }

    public ComposeUpdateLambda(Modifier modifier, int changedFlags, int key) {
        this.kind = 1;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer0 = (Composer) composer;
        switch (kind) {
            case 0: {
                // Kind 0 and the default branch pass changedFlags and key through as arguments and
                // use a fixed mask of 1. Only Divider gets changedFlags ORed with 1 as its mask.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ParkingComposables.ProductImage(changedFlags, key, flags, composer0, modifier);
                break;
            }
            case 1:
                Dividers.Divider(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), key, composer0, modifier);
                break;
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.pageIndicator(changedFlags, key, flags, composer0, modifier);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
