// Left out of the build (build/left-out.txt): the first commit's lines that ComposeSectionLambda.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeSectionLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, bbba7b44.
package app.catalog.detail;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.events.Flow;
public final class ComposeSectionLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) composerArg;
                RewardScreens.showOptionsList(this.scope, this.onSelect, this.onDismiss, this.onChange, this.onRetry, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
            default:
                Composer2 composer3 = (Composer2) composerArg;
                CatalogNavGraph.CatalogNavigationEffect(this.scope, this.onSelect, this.onDismiss, this.onChange, this.onRetry, composer3, ComposeUtils.updateChangedFlags(this.flags | 1));
        }
    }
}
