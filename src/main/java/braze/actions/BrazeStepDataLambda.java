/*
 * Defers one of six static Braze step helpers on a captured StepData until invoked, and returns
 * that helper's result.
 */
package braze.actions;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeStepDataLambda implements Function0 {
    public final int id;
    public final StepData stepData;

    /**
     * Unlike the sibling callbacks, this constructor takes the id first.
     */
    public BrazeStepDataLambda(int i, StepData stepData) {
        this.id = i;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 uses BrazeActionParser.a, 1 and 2 use the email and push subscription step classes,
        // 3 and 4 use StepData.c and StepData.a, and any other id uses StepData.d.
        switch (this.id) {
            case 0:
                return BrazeActionParser.a(this.stepData);
            case 1:
                return SetEmailSubscriptionStep.b(this.stepData);
            case 2:
                return SetPushNotificationSubscriptionStep.a(this.stepData);
            case 3:
                return StepData.c(this.stepData);
            case 4:
                return StepData.a(this.stepData);
            default:
                return StepData.d(this.stepData);
        }
    }
}
