/*
 * Draws the empty-history state of a Compose screen as a title section over a full-width,
 * gray-backed, padded area. It uses the restart-group pattern so the runtime can skip or re-run
 * the composable. A shared composable lambda is also exposed as a static instance.
 */
package app.compose3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.bottomsheet.ListItemContent;

import app.brush.BrushHolder;

import app.rewards.help.MultiLambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui3.RecapColors;
import app.ui3.TitleSectionKt;

import com.md.mcdonalds.gomcdo.R;

import ui.layout.ColumnLayout;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class NoHistoryContent {
    public static final ComposableLambda theme =
            ComposableLambdaKt.composableLambdaInstance(-1344541349, false, new ListItemContent(
                            7));

    /**
     * i carries the change flags from the caller. When shouldExecute reports nothing to do, the
     * body is skipped and the group is ended as it stands.
     */
    public static final void showNoHistory(Composer composer2, int i) {
        Composer g = (Composer) composer2;
        g.startRestartGroup(370406335);
        if (g.shouldExecute(i != 0, i & 1)) {

            // The title text, background color and the large and normal paddings all come from
            // resources resolved through the current composer.
            TitleSectionKt.titleSection(StringResources_androidKt.stringResource(R.string.fidelity_no_history_title, g, 0),
                    ColumnLayout.padding(androidx.compose.foundation.s.f(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            RecapColors.color(g, R.color.backgroundGray), BrushHolder.DEFAULT),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.large, g, 0),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, g, 0)),

                    g,
                    0);
        } else {
            g.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no update action is registered. Otherwise a
        // MultiLambda built from the same flags i is set as the scope's update action.
        ScopeUpdateScope scope = g.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiLambda(i, 7));
        }
    }
}
