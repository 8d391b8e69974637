package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The scroll helpers under the shrunk names that ancv.payment.ui.PaymentInProgressContent calls (s.l, s.k): the
 * library's verticalScroll and rememberScrollState (ScrollKt), with their default fling and direction.
 */
public final class s {
    private s() {
    }

    /** The modifier scrolled vertically by [state], when enabled. */
    public static Modifier l(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** A scroll state remembered in the composition, from the top. */
    public static ScrollState k(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
