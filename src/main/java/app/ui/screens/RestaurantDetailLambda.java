package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui2.GuestModeScreen;
import guestmode.GuestModeConnectionAttributes;
import guestmode.GuestModeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable screen: the composer calls it with (Composer, changed) to run the screen again with
 * the arguments it was first called with. The kind selects the screen; the guest-mode blocker
 * (GuestModeScreen.GuestModeScreen, kind 11) is the only one any file creates.
 */
public final class RestaurantDetailLambda implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public RestaurantDetailLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 11:
                // Inferred from the creator: the screen runs again with its own arguments and its changed mask,
                // marked as a forced recomposition (bit 0), as every restart block does.
                GuestModeScreen.GuestModeScreen((GuestModeConnectionAttributes) this.first, (GuestModeHolder) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown restart block kind: " + this.kind);
        }
    }
}
