/*
 * Defers a BrazeActionParser call until invoked, passing the captured action type and step data.
 * Id 0 calls c, any other id calls b, and the result is returned as is.
 */
package braze.actions;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeActionParserLambda implements Function0 {
    public final int id;
    public final BrazeActionParser.ActionType actionType;
    public final StepData data;

    public BrazeActionParserLambda(BrazeActionParser.ActionType actionType, StepData data, int i) {
        this.id = i;
        this.actionType = actionType;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The extra local copies of data change nothing, because both branches pass the same
        // field.
        switch (this.id) {
            case 0:
                StepData data2 = this.data;
                return BrazeActionParser.c(this.actionType, data2);
            default:
                StepData data = this.data;
                return BrazeActionParser.b(this.actionType, data);
        }
    }
}
