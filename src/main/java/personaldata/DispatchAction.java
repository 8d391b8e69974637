/*
 * Compose restart lambda that calls one of three screen composables again with the same captured
 * stream and two callbacks. Kind 0 calls ConsentContent.passwordDialog, kind 1 calls
 * ScreenComposables.AuthScreen, and any other value calls AnimationScreenKt.ContentHost. Each
 * branch sets the lowest bit of the captured changed flags and passes them through
 * updateChangedFlags, as RecomposeBinding does, then returns Unit.
 */
package personaldata;

import app.animation6.AnimationScreenKt;

import androidx.compose.runtime.Composer;

import app.ui2.ScreenComposables;

import app.ui3.ConsentContent;

import flows.EventStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchAction implements Function2 {
    public final int kind;
    public final EventStream target;
    public final Function0 onResult;
    public final Function0 onCancel;
    /**
     * Captured at construction and reused unchanged on every invocation.
     */
    private final int changed;

    public DispatchAction(EventStream target, Function0 onResult, Function0 onCancel, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.target = target;
        this.onResult = onResult;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int v = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsentContent.passwordDialog(this.target, this.onResult, this.onCancel, composer2, v);
                return Unit.INSTANCE;
            case 1:
                int v2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenComposables.AuthScreen(this.target, this.onResult, this.onCancel, composer2, v2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                int v3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnimationScreenKt.ContentHost(this.target, this.onResult, this.onCancel, composer2, v3);
                return Unit.INSTANCE;
        }
    }
}
