/*
 * A Lazy value whose initializer may run on several threads at once. Only the first result
 * published by compare-and-set is kept, and every caller gets that result. b holds either
 * UNINITIALIZED_VALUE or the final value, and initializer is dropped after a successful publish.
 */
package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.SafePublicationLazyImpl$Companion;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    public volatile Function0 initializer;
    // Looked up by name through VALUE_UPDATER
    public volatile Object b = UNINITIALIZED_VALUE.INSTANCE;
    
    static {
        new SafePublicationLazyImpl$Companion(0);
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    }
    
    @Override
    public Object getValue() {
        Object obj = b;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != uninitialized) {
            return obj;
        }
        Function0 function0 = initializer;
        // A null initializer means another thread has already published, so b is read directly.
        if (function0 != null) {
            Object obj2 = function0.invoke();
            do {
                // A thread that loses the race leaves the loop once another value is visible, and
                // the final read of b returns that winning value, not obj2.
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, obj2)) {
                    // Dropping the initializer lets the lambda and anything it captures be
                    // released.
                    initializer = null;
                    return obj2;
                }
            } while (VALUE_UPDATER.get(this) == uninitialized);
        }
        return b;
    }
    
    @Override
    public boolean isInitialized() {
        return b != UNINITIALIZED_VALUE.INSTANCE;
    }
    
    @Override
    public String toString() {
        // Checking first means toString never runs the initializer; getValue here only reads b.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
    
}
