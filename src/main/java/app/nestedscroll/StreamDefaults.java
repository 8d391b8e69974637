/*
 * Default methods that ignore every argument: both fetch methods return a new
 * ActiveInstrumentLoader built with 0L, and both long methods return 0L, so implementers override
 * only what they need.
 */
package app.nestedscroll;

import kotlin.coroutines.Continuation;

import fr.rallelix.mcdplus.data.restaurant.ActiveInstrumentLoader;

public interface StreamDefaults {

    default Object fetchOne(long value, Continuation continuation) {
        return new ActiveInstrumentLoader(0L);
    }

    default Object fetchRange(long start, long end, Continuation continuation) {
        return new ActiveInstrumentLoader(0L);
    }

    default long getLongByIndex(int index, long value) {
        return 0L;
    }

    default long measureSpan(int index, long start, long end) {
        return 0L;
    }
}
