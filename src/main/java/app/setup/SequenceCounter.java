/*
 * Holds one AtomicInteger starting at 0 for counting across threads.
 */
package app.setup;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceCounter {
    public final AtomicInteger counter;

    public SequenceCounter() {
        super();
        this.counter = new AtomicInteger(0);
    }
}
