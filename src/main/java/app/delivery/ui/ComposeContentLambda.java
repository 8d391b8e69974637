package app.delivery.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui2.GuestModeScreen;
import guestmode.GuestModeConnectionAttributes;
import guestmode.GuestModeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content blocks that screens hand to a scaffold: the scaffold calls them with its inner padding. The kind selects
 * the screen's content. Kind 23 is the guest-mode blocker's (GuestModeScreen.SurfaceContainer); the kinds other
 * files create are not written here yet.
 */
public final class ComposeContentLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public ComposeContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(PaddingValues innerPadding, Composer composer, Integer changed) {
        switch (this.kind) {
            case 23:
                // Inferred from the creator: the scaffold's content is the blocker screen itself, laid out inside
                // the scaffold's inner padding.
                GuestModeScreen.GuestModeScreen((GuestModeConnectionAttributes) this.first, (GuestModeHolder) this.second,
                        PaddingKt.padding(Modifier.Companion, innerPadding), composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown content kind: " + this.kind);
        }
    }
}
