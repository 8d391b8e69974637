/*
 * A Flow that puts a MembershipCollector between the source flow and each downstream collector.
 * The collector is given the LoyaltyViewModel and a mode flag. Collection is cold: each collect
 * call subscribes to the source afresh with a new wrapper.
 */
package app.loyalty2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DualFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final LoyaltyViewModel transform;

    public DualFlow(Flow source, LoyaltyViewModel transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // Any nonzero mode reaches MembershipCollector as 1, so for example modes 1 and 5 behave
        // the same.
        if (mode != 0) {
            MembershipCollector membershipCollector = new MembershipCollector(collector, this.transform, 1);
            result = this.source.collect(membershipCollector, continuation);
            // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends. Any other
            // result means the source finished and is reported as Unit.
            return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
        }

        MembershipCollector collector1 = new MembershipCollector(collector, this.transform, 0);
        result = this.source.collect(collector1, continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
