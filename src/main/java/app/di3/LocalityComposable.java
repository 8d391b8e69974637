/*
 * Wraps a locality and a dismiss callback as a Composer-and-flags function for later invocation.
 * Variant 0 runs v_2.a only when the change flags call for it. Any other variant runs v_2.a again
 * with flags from updateChangedFlags(1) and uses the passed integer only for a null check.
 */
package app.di3;

import com.google.common.reflect.v_2;

import fr.rallelix.mcdplus.domain.delivery.model.Locality;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LocalityComposable implements Function2 {
    public final int variant;
    public final Locality locality;
    public final Function0 onDismiss;

    public LocalityComposable(Locality locality, Function0 function0) {
        this.variant = 0;
        this.locality = locality;
        this.onDismiss = function0;
    }

    /**
     * The extra integer is not stored; picking this overload is what selects variant 1.
     */
    public LocalityComposable(Locality locality, Function0 function0, int i) {
        this.variant = 1;
        this.locality = locality;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object other, Object useEffect) {
        switch (this.variant) {
            case 0:
                int changed = (Integer) useEffect;
                Composer composerImpl = (Composer) other;
                // When (changed & 3) equals 2 and the composer allows skipping, the earlier output
                // stays in place.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    v_2.a(this.locality, this.onDismiss, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) useEffect).getClass();
                v_2.a(this.locality, this.onDismiss, (Composer) other, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
