/*
 * Implements AnimationBookingDetailsFactory by holding a StateHolder reference in a final field.
 */
package app.notifications;

import booking.AnimationBookingDetailsFactory;

public final class StateWrapper implements AnimationBookingDetailsFactory {
    public final StateHolder state;

    public StateWrapper(StateHolder stateHolder) {
        this.state = stateHolder;
    }
}
