/*
 * Holds the arguments for a later composable call and replays them when invoked with a Composer:
 * mode 1 draws a PriceTag and mode 0 draws UppercaseText. The Integer argument is only cast, never
 * read.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.ComposeHelpersKt;
import app.ui3.PriceTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualModeLambda implements Function2 {
    public final int mode;
    public final int count;
    public final String label;
    public final Modifier holder;
    public final int flags;

    public DualModeLambda(int count, String label, Modifier holder, int flags) {
        this.mode = 1;
        this.count = count;
        this.label = label;
        this.holder = holder;
        this.flags = flags;
    }

    /**
     * In this overload the count field carries the caller's changed bits and flags is passed
     * through unchanged, the reverse of mode 1.
     */
    public DualModeLambda(String label, Modifier holder, int count, int flags) {
        this.mode = 0;
        this.label = label;
        this.holder = holder;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int i;
        final Composer c;
        switch (this.mode) {
            case 1:
                c = (Composer) p1;
                ((Integer) p2).getClass();
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PriceTagKt.PriceTag(this.count, updatedFlags, c, this.label, this.holder);
                return Unit.INSTANCE;
            default:
                c = (Composer) p1;
                ((Integer) p2).getClass();
                // Here count supplies the changed bits, ORed with 1 before updateChangedFlags,
                // while flags goes in the second argument slot.
                i = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                ComposeHelpersKt.UppercaseText(i, this.flags, c, this.label, this.holder);
                return Unit.INSTANCE;
        }
    }
}
