/*
 * Defers a static n call that takes the captured timestamp and storage in that order. Kind 0 calls
 * n.b and every other kind calls n.a, and each invoke repeats the call with the same two values.
 */
package app.providers;

import kotlin.jvm.functions.Function0;

public final class TimestampedManagerAccessor implements Function0 {
    public final int kind;
    public final long timestamp;
    public final com.braze.managers.n storage;

    public TimestampedManagerAccessor(final long timestamp, final com.braze.managers.n storage, final int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.storage = storage;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return com.braze.managers.n.b(this.timestamp, this.storage);
            }
            default: {
                return com.braze.managers.n.a(this.timestamp, this.storage);
            }
        }
    }
}
