/*
 * Builds an EventSink from a new synchronized pool of the requested size and the given producer.
 * All sinks share one static MultiHelper constructed with 7.
 */
package app.task;

import app.loyalty.MultiHelper;
import app.pool.SynchronizedObjectPool;
import app.tracking.EventSink;

public abstract class ChannelFactory {
    public static final MultiHelper sharedPool = new MultiHelper(7);

    public static EventSink create(int availableSlots, ValueProducer producer) {
        SynchronizedObjectPool bucketPool = new SynchronizedObjectPool(availableSlots);
        return new EventSink(bucketPool, producer, sharedPool, 15);
    }
}
