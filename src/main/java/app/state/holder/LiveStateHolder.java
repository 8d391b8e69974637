/*
 * Wraps one LiveState so it can be passed wherever a v0_2 is expected; the reference is shared,
 * not copied.
 */
package app.state.holder;

import n7.v0_2;

public final class LiveStateHolder implements v0_2 {
    public final LiveState holder;

    public LiveStateHolder(LiveState holder) {
        super();
        this.holder = holder;
    }
}
