/*
 * Flow that, when collected, subscribes to its StateSource upstream and wraps the downstream
 * collector in a PipelineCollector. The kind given at construction picks which PipelineCollector
 * variant is used.
 */
package animation.birthday.booking;

import app.flow.PipelineCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flows.StateSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int kind;
    public final StateSource upstream;

    public MappedFlow(StateSource upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 0 selects PipelineCollector variant 12, and any other kind selects variant 18.
        switch (kind) {
            case 0:
                upstream.collect(new PipelineCollector(flowCollector, 12), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                upstream.collect(new PipelineCollector(flowCollector, 18), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
