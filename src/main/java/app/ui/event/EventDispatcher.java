/*
 * Turns a variant into a PodChoice and hands it to eventSink. A constrained variant becomes
 * ConstraintsNotMet carrying the controller's constraint id; any other variant becomes the shared
 * NoConstraint instance.
 */
package app.ui.event;

import app.pods.ConstraintsNotMet;
import app.pods.NoConstraint;
import app.pods.PodChoice;

import cj0.o_2;
import cj0.w_2;
import cj0.x_2;

public final class EventDispatcher {
    public final ConstraintController viewModel;
    public final x_2 eventSink;

    public EventDispatcher(ConstraintController viewModel, x_2 eventSink) {
        super();
        this.viewModel = viewModel;
        this.eventSink = eventSink;
    }

    public final void dispatch(final Object variant) {
        PodChoice event = (PodChoice) (viewModel.isConstrained(variant)
                ? new ConstraintsNotMet(viewModel.getConstraintId())
                : NoConstraint.instance);
        // eventSink is declared as x_2 but cast to w_2 here, so the object given to the
        // constructor must also be a w_2, or this throws ClassCastException.
        o_2 sink = (w_2) this.eventSink;
        sink.i(event);
    }
}
