// Left out of the build (build/left-out.txt): the first commit's lines that BooleanComposeAdapter.java no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BooleanComposeAdapter.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.compose;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerImpl;
public final class BooleanComposeAdapter implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        switch (id) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The composer must be a ComposerImpl here. The body runs or is skipped by the
                if (composerImpl.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                } else {
                }
            case 1:
                OptInScreens.parkingInstructions(intArg, ComposeUtils.updateChangedFlags(1), composer, callback, flag);
            case 2:
                OrderComposablesKt.CancelOrderButton(ComposeUtils.updateChangedFlags(intArg | 1), composer, callback, flag);
            case 3:
                LoyaltyActivationContent.ActivateAccountContent(ComposeUtils.updateChangedFlags(intArg | 1), composer, callback, flag);
            case 4:
                ButtonBinder.bind(ComposeUtils.updateChangedFlags(intArg | 1), composer, callback, flag);
            default:
                PaymentLoginKt.continueButton(ComposeUtils.updateChangedFlags(intArg | 1), composer, callback, flag);
        }
    }
}
