/*
 * Evaluates a yes-or-no condition on demand as a no-argument function. Variants 0 and 1 compare a
 * Compose State holding a Double against the stored threshold. Variant 2 passes the threshold and
 * a stored model object to p.a.
 */
package app.di3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class ThresholdPredicate implements Function0 {
    public final int variant;
    public final double threshold;
    public final Object state;

    public ThresholdPredicate(double d, com.braze.models.p brazeModel) {
        this.variant = 2;
        this.threshold = d;
        this.state = brazeModel;
    }

    public ThresholdPredicate(State composeState, double relation, int i) {
        this.variant = i;
        this.state = composeState;
        this.threshold = relation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Number it = (Double) ((State) this.state).getValue();
                // The comparison is strictly greater than. With threshold 10, a value of 12 gives
                // true, while 10 or a null value gives false.
                return Boolean.valueOf(it != null && it.doubleValue() > this.threshold);
            case 1:
                Number it2 = (Double) ((State) this.state).getValue();
                // The comparison is strictly less than. With threshold 10, a value of 8 gives
                // true, and null again gives false.
                return Boolean.valueOf(it2 != null && it2.doubleValue() < this.threshold);
            default:
                com.braze.models.p brazeModel = (com.braze.models.p) this.state;
                return Boolean.valueOf(com.braze.models.p.a(this.threshold, brazeModel));
        }
    }
}
