// Left out of the build (build/left-out.txt): the first commit's lines that ThemeContentLambda.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of ThemeContentLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package rewards.ui.compose;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
implements Function2 {
    public final Modifier2 modifier;
    public ThemeContentLambda(String title, String subtitle, ThemeMarker marker, OfferCardTheme theme, Modifier2 modifier, int style, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer2 = (Composer2) composerArg;
    }
}
