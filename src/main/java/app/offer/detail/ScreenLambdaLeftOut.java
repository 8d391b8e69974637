// Left out of the build (build/left-out.txt): the first commit's lines that ScreenLambda.java no longer holds (38
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// 3dfaced0, cea61e95, b298e5b5, bbba7b44.
package app.offer.detail;
import app.compose.runtime.ComposableLambda;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.flows.CoroutineScopeHolder;
import app.flows.Flow;
import app.ui.modifier.Modifier2;
public final class ScreenLambda implements Function2 {
    /**
     * example, case 0 expects an OfferCardTheme, four Strings and a Modifier2.
     */
    /**
     * The Modifier2 goes into sixth although it is the second argument; case 4 reads it back from
     */
    public ScreenLambda(Loaded loaded, Modifier2 modifier2, Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i) {
    }
    public ScreenLambda(Modifier2 modifier2, String str, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, String str2, Function0 function0, int i) {
    }
    public ScreenLambda(Modifier2 modifier2, ConditionsFormState conditionsFormState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
    }
    public ScreenLambda(UiState uiState, Flow flow, Modifier2 modifier2, Function0 function0, Function0 function02, Function0 function03, int i) {
    }
    public final Object invoke(Object obj, Object obj2) {
        // ClassCastException. obj must be the Composer2. obj2 is unboxed but its value is unused,
        switch (this.classId) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) this.sixth;
                Composer2 composer2 = (Composer2) obj;
                OfferDetailsComposables.ParticipationContent(offerCardTheme, str, str2, str3, str4, modifier2, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
            }
            case 1: {
                Composer2 composer3 = (Composer2) obj;
                int i3 = ComposeUtils.updateChangedFlags(this.changed) | 1;
            }
            case 2: {
                Modifier2 modifier2 = (Modifier2) this.sixth;
                Composer2 composer4 = (Composer2) obj;
                LoginScreens.LoginScaffold(uiState, flow, modifier2, function0, function02, function03, composer4, ComposeUtils.updateChangedFlags(this.changed | 1));
            }
            case 3: {
                Modifier2 modifier2 = (Modifier2) this.sixth;
                Composer2 composer5 = (Composer2) obj;
                BirthdayDateFields.dateRangeFields(modifier2, str, zonedDateTime, zonedDateTime2, str2, function0, composer5, ComposeUtils.updateChangedFlags(this.changed | 1));
            }
            case 4: {
                Modifier2 modifier2 = (Modifier2) this.sixth;
                Composer2 composer6 = (Composer2) obj;
                ConsentScreens.showConsentScreen(loaded, modifier2, function1, function0, function02, function12, composer6, ComposeUtils.updateChangedFlags(this.changed | 1));
            }
            case 5: {
                Composer2 composer7 = (Composer2) obj;
                VerificationSheetKt.VerificationSheet(function0, coroutineScopeHolder, function1, function02, function03, function04, composer7, ComposeUtils.updateChangedFlags(this.changed | 1));
            }
            case 6: {
                Composer2 composer8 = (Composer2) obj;
                int updateChangedFlags = ComposeUtils.updateChangedFlags(24577);
            }
            case 7: {
                Composer2 composer9 = (Composer2) obj;
                DalleBexComposables.DalleBexScreen(viewModelStoreOwner, creationExtras, restaurant, function0, function1, function12, composer9, ComposeUtils.updateChangedFlags(this.changed | 1));
            }
            case 8: {
                Composer2 composer10 = (Composer2) obj;
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
            }
            default: {
                Modifier2 modifier2 = (Modifier2) this.sixth;
                Composer2 composer11 = (Composer2) obj;
                BirthdayComposablesKt.ConsentCheckboxes(modifier2, conditionsFormState, function1, function12, function13, function0, composer11, ComposeUtils.updateChangedFlags(this.changed | 1));
            }
        }
    }
}
