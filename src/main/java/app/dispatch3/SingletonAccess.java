/*
 * Keeps one process-wide DayBusinessHourDetailDto in an AtomicReference. getInstance returns the
 * stored instance when there is one. Otherwise it builds one through RegistryFactory.create and
 * publishes it with compareAndSet. A caller that loses the race returns the instance another
 * thread published, so all callers end up with the same object.
 */
package app.dispatch3;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonAccess {
    public static final AtomicReference instance = new AtomicReference(null);

    public static final DayBusinessHourDetailDto getInstance(Context context) {
        AtomicReference atomicReference = instance;
        Object obj = atomicReference.get();
        DayBusinessHourDetailDto current = obj instanceof DayBusinessHourDetailDto ? (DayBusinessHourDetailDto) obj : null;
        if (current != null) {
            return current;
        }
        // An instance created in an earlier attempt is reused when the exchange has to be retried
        DayBusinessHourDetailDto candidate = null;
        // If another thread has stored an instance by now, candidate becomes that instance and
        // compareAndSet swaps it with itself, so the winner is returned and any locally built
        // object is left unused.
        while (true) {
            Object obj2 = atomicReference.get();
            DayBusinessHourDetailDto created;
            if (obj2 instanceof DayBusinessHourDetailDto) {
                created = candidate;
                candidate = (DayBusinessHourDetailDto) obj2;
            } else {
                if (candidate == null) {
                    context.getApplicationContext();
                    ContextHolder contextHolder = UnitValues.UNIT_VALUE;
                    candidate = RegistryFactory.create(context);
                }
                created = candidate;
            }
            // compareAndSet is retried while the reference still holds obj2. Once another thread
            // changes it, the outer loop reads the new value.
            do {
                if (atomicReference.compareAndSet(obj2, candidate)) {
                    return candidate;
                }
            } while (atomicReference.get() == obj2);
            // Restores the locally built instance, if there is one, so the next pass reuses it
            // instead of calling RegistryFactory.create again.
            candidate = created;
        }
    }
}
