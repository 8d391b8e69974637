/*
 * Wraps a volatile long that callers update atomically through the static valueUpdater; toString
 * prints the current value.
 */
package app.util.atomic;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class AtomicCounter {

    public static final AtomicLongFieldUpdater valueUpdater = AtomicLongFieldUpdater.newUpdater(AtomicCounter.class, "value");
    private volatile long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
