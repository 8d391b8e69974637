// Left out of the build (build/left-out.txt): the first commit's lines that NoHistoryContent.java no longer holds
// (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of NoHistoryContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9, ecc8d3d0, 22a46829, cea61e95, b298e5b5.
package app.compose3;
import app.compose.runtime.ComposableLambda;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ScopeUpdateScope;
import app.ui.modifier.ModifierCompanion;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import ui.layout.SizeModifiers;
public abstract class NoHistoryContent {
    public static final ComposableLambda theme =
            new ComposableLambda(
                    new ListItemContent(
                            7),
                    -1344541349);
    public static final void showNoHistory(Composer2 composer2, int i) {
        ComposerImpl g = (ComposerImpl) composer2;
        if (g.shouldExecute(i & 1, i != 0)) {
            TitleSectionKt.titleSection(ResourcesKt.string(g, R.string.fidelity_no_history_title),
                    ColumnLayout.padding(androidx.compose.foundation.s.f(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                            UiHelpersKt.dimenToDp(g, R.dimen.large),
                            UiHelpersKt.dimenToDp(g, R.dimen.normal)),
                    0);
        } else {
        }
        if (scope != null) {
            scope.block = new MultiLambda(i, 7);
        }
    }
}
