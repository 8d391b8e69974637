/*
 * Estimates the shallow byte size of an instance of a class by walking up its superclasses and
 * adding a PrimitiveSize figure for every non-static declared field. A class directly under Object
 * starts at 12 bytes. Each subclass level first rounds its parent's total up to a multiple of 4.
 */
package cache.hardware;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ShallowSizeCounter {
    public long size;

    public ShallowSizeCounter(long j) {
        this.size = j;
    }

    /**
     * Returns size rounded up to the next multiple of j without storing it. Size 13 aligned to 4
     * gives 13 % 4 = 1, so the result is 13 + 3 = 16. A j of zero throws ArithmeticException.
     */
    public final long align(long j) {
        long j2 = this.size;
        long j3 = j2 % j;
        if (j3 != 0) {
            return j2 + (j - j3);
        }
        return j2;
    }

    public static ShallowSizeCounter computeShallowSize(Class cls) {
        ShallowSizeCounter shallowSizeCounter;
        // Only classes whose direct parent is Object get the base of 12. Passing Object itself
        // recurses with a null superclass and throws NullPointerException.
        if (Object.class.equals(cls.getSuperclass())) {
            shallowSizeCounter = new ShallowSizeCounter(12);
        } else {
            shallowSizeCounter = computeShallowSize(cls.getSuperclass());
            shallowSizeCounter.size = shallowSizeCounter.align(4);
        }
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                Class<?> type = field.getType();
                PrimitiveSize[] values = PrimitiveSize.values();
                int length = values.length;
                int i = 0;
                PrimitiveSize match;
                // REFERENCE matches every non-primitive field type.
                while (true) {
                    if (i >= length) {
                        match = null;
                        break;
                    }
                    match = values[i];
                    if (match.javaClass.isAssignableFrom(type)) {
                        break;
                    }
                    i++;
                }
                // Enum constants are tried in declaration order, so a primitive field matches its
                // own type before reaching REFERENCE. A class with one int and one String field
                // totals 12 + 4 + 4 = 20, with no final rounding.
                shallowSizeCounter.size += match.size;
            }
        }
        return shallowSizeCounter;
    }
}
