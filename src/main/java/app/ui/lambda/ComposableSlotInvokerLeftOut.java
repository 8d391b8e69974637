// Left out of the build (build/left-out.txt): the first commit's lines that ComposableSlotInvoker.java no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableSlotInvoker.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: acc7ab6d.
package app.ui.lambda;
import app.compose.screens.n_2;
import app.compose.screens.s;
public final class ComposableSlotInvoker implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (i) {
            case 0: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(this.changed | 1);
            }
            case 1: {
                s composer = (s) obj;
                PersonalDataScreenKt.PersonalDataDetailsContent(n_2.v(this.changed | 1), composer, flow, action, callback);
            }
            case 2: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(this.changed | 1);
            }
            case 3: {
                s composer = (s) obj;
                LoyaltySettingsKt.LoyaltyTutorialScreen(n_2.v(this.changed | 1), composer, flow, action, callback);
            }
            case 4: {
                s composer = (s) obj;
                RegistrationScreen.RegistrationContent(n_2.v(this.changed | 1), composer, flow, action, callback);
            }
            default: {
                s composer = (s) obj;
                ScreenHelpersKt.EventsContent(n_2.v(this.changed | 1), composer, flow, action, callback);
            }
        }
    }
}
