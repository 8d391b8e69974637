/*
 * Binds a flow object, a no-argument action, a one-argument callback and a stored changed mask
 * into a Function2 that Compose can call, then dispatches on kind to one of six screen
 * composables. Every call passes the same five values in the same order: the updated flags, the
 * composer, flow, action and callback. No field changes after construction, so repeated invokes
 * make identical calls.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;

import app.ui3.LoyaltySettingsKt;
import app.ui3.PersonalDataScreenKt;

import dj0.i_2;

import app.ui.bridge.CatalogOfferChoiceScreen;
import app.dispatch4.RegistrationScreen;
import app.ui2.ScreenHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableSlotInvoker implements Function2 {

    // Selects which screen composable is invoked.
    public final int kind;

    public final i_2 flow;

    public final Function0 action;

    public final Function1 callback;

    /**
     * Base mask for the callee's flags; invoke ORs in 1 before updateChangedFlags in every case,
     * so for example a stored 6 becomes 7 and a stored 1 stays 1.
     */
    public final int changed;

    /**
     * The two constructors store identical fields and differ only in the order of the Function0
     * and Function1 parameters, so a caller can pass them either way round; i becomes changed and
     * i2 becomes kind.
     */
    public ComposableSlotInvoker(i_2 flow, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.flow = flow;
        this.action = function0;
        this.callback = function1;
        this.changed = i;
    }

    public ComposableSlotInvoker(i_2 flow, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.flow = flow;
        this.callback = function1;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 callback = this.callback;
        Function0 action = this.action;
        i_2 flow = this.flow;
        // Kinds 0 to 4 pick a named screen; any other value reaches default and renders
        // EventsContent.
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DorneVexAddingScreenKt.DorneVexErrorEffect(updatedFlags, composer, flow, action, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Computing the flags inline gives the same value as the local variable used in
                // cases 0 and 2.
                PersonalDataScreenKt.PersonalDataDetailsContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, flow, action, callback);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CatalogOfferChoiceScreen.OfferChoiceFooter(updatedFlags, composer, flow, action, callback);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LoyaltySettingsKt.LoyaltyTutorialScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, flow, action, callback);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RegistrationScreen.RegistrationContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, flow, action, callback);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpersKt.EventsContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, flow, action, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
