/*
 * Lets a ComplianceCheckmarksView be rendered through a two-argument callback that receives a
 * Composer and an Integer. The constructor used sets kind, which chooses between the view's
 * renderRules and its content method.
 */
package app.compliance;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComplianceCheckmarksCallback implements Function2 {
    /**
     * The one-argument constructor sets 0 and the other sets 1; invoke treats any non-zero value
     * as the content branch.
     */
    public final int kind;
    public final ComplianceCheckmarksView view;

    public ComplianceCheckmarksCallback(ComplianceCheckmarksView complianceCheckmarksView) {
        this.kind = 0;
        this.view = complianceCheckmarksView;
    }

    // The int only selects this overload; its value is not used.
    public ComplianceCheckmarksCallback(ComplianceCheckmarksView complianceCheckmarksView, int i) {
        this.kind = 1;
        this.view = complianceCheckmarksView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return ComplianceCheckmarksView.renderRules(this.view, composer2, changed);
            default:
                // The incoming Integer is ignored here and updateChangedFlags(1) is passed
                // instead, then Unit is returned; only renderRules receives the caller's value.
                this.view.content(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
