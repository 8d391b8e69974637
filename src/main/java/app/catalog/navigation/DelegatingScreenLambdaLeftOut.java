// Left out of the build (build/left-out.txt): the first commit's lines that DelegatingScreenLambda.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DelegatingScreenLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.catalog.navigation;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class DelegatingScreenLambda implements Function2 {
    public DelegatingScreenLambda(RetryState state2, TypedArray state, String[] selection, String[] guide, Modifier2 transform, String item, String menu, String footerSlot, Function0 condition, Function0 modifier, Function1 callback, int changed, int defaults) {
    }
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.variant) {
            case 0: {
                CatalogScreens2Kt.CatalogBody(((EventFlow) this.state2), this.callback, ((Function1) this.state), this.condition, ((Function1) this.selection), ((Function1) this.guide), ((Function1) this.transform), ((Function1) this.item), this.modifier, ((Function0) this.menu), ((Function0) this.footerSlot), ((Composer2) composer), ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.defaults));
            }
            default: {
                TutorialComposables.TutorialScreen(((RetryState) this.state2), ((TypedArray) this.state), ((String[]) this.selection), ((String[]) this.guide), ((Modifier2) this.transform), ((String) this.item), ((String) this.menu), ((String) this.footerSlot), this.condition, this.modifier, this.callback, ((Composer2) composer), ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.defaults));
            }
        }
    }
}
