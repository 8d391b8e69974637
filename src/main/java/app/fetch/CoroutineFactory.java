/*
 * Creates a SuspendAction from an owner, an event sink and a byte-array holder.
 */
package app.fetch;

import app.dispatch3.ByteArrayHolder;

import events.EventSink;

public interface CoroutineFactory {
    SuspendAction create(Object owner, EventSink eventSink, ByteArrayHolder data);
}
