/*
 * Wraps a deferred call on StepData as a no-argument function: kind picks which of three static
 * StepData methods invoke runs, each given the stored int and the stored StepData.
 */
package app.braze.steps;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataAction implements Function0 {
    public final int kind;
    public final int value;
    public final StepData stepData;
    
    @Override
    public Object invoke() {
        // Kind 0 calls f and kind 1 calls b. Any other value, negative included, falls through to
        // g, so an unknown kind never throws here.
        switch (kind) {
            case 0:
                 {
                    StepData stepData = this.stepData;
                    return StepData.f(value, stepData);
                }
            case 1:
                 {
                    StepData stepData2 = stepData;
                    return StepData.b(value, stepData2);
                }
            default:
                 {
                    StepData stepData3 = stepData;
                    return StepData.g(value, stepData3);
                }
        }
    }
    
    /**
     * Argument order differs from field order: the last int becomes kind and the first becomes
     * value.
     */
    public StepDataAction(int i, StepData stepData, int i2) {
        kind = i2;
        value = i;
        this.stepData = stepData;
    }
    
}
