/*
 * Re-invokes one of four preview or view composables with two captured strings, chosen by
 * caseIndex. Case 0 decides from the change mask whether to render or skip the group. Cases 1, 2
 * and any higher index always render and pass fixed flags. Every branch returns Unit.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;

import app.order.dialog.OrderDialogs;

import app.ui.preview.PreviewComposables;

import app.ui2.AnalyticsAction;
import app.ui2.DeliveryAddressViews;

import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final /* synthetic */ class PreviewLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ String firstText;
    public final /* synthetic */ String secondText;

    /**
     * The flags argument is accepted but not stored, so it has no effect on any branch.
     */
    public /* synthetic */ PreviewLambda(String firstText, int flags, int caseIndex, String secondText) {
        this.caseIndex = caseIndex;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The two-string form always selects case 0, the preview path.
     */
    public /* synthetic */ PreviewLambda(String firstText, String secondText) {
        this.caseIndex = 0;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        String second = this.secondText;
        String first = this.firstText;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (index) {
            case 0:
                int changedFlags = changed;
                int stable = PreviewActivity.$stable;
                // Only when the low two bits equal 2 is shouldRun false; for example, 6 gives 2
                // and may skip, while 7 gives 3 and 0 gives 0, and both of those run.
                boolean shouldRun = (changedFlags & 3) != 2;
                // Keeps just the lowest bit of the mask, so 7 gives 1 and 6 gives 0.
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    PreviewComposables.renderPreview(first, second, composerImpl);
                } else {
                    // When the composer declines to run, the current group is skipped to its end
                    // and nothing is drawn.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // getClass only dereferences the mask, so a null second argument throws
                // NullPointerException; its value is otherwise ignored.
                changed.getClass();
                // Flags come from updateChangedFlags of the constant 1, not from the supplied
                // mask, and cases 2 and the default do the same.
                DeliveryAddressViews.render(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                OrderDialogs.render(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                AnalyticsAction.render(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
