/*
 * Supplies per-thread scratch objects. As a ThreadLocal, it runs initialValue lazily on each
 * thread's first get and hands that thread the same object afterwards, so each thread gets its own
 * mutable reducer or buffer from a given factory. The kind number fixed at construction chooses
 * what is built: pre-seeded reducers and accumulators, Android path objects, small arrays, a
 * string builder with a prefix, a Looper-bound service, or, for any kind below 0 or above 28, a
 * cipher.
 */
package app.reduce;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import decimal.Fraction;
import app.text.segment.CustomerService;
import app.ui3.HandlerFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import app.crypto.CipherProvider;

public final class ScratchFactory extends ThreadLocal {
    /**
     * Chooses the branch in initialValue; it is fixed for the factory's life, so every thread gets
     * the same kind of object.
     */
    public final int kind;

    public ScratchFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        // Kind 0 builds a DoubleReducer in mode 1, kind 1 a count accumulator, and kinds 2 to 9 a
        // DoubleReducer whose mode equals the kind. Each reducer's value is seeded directly here
        // rather than through reset.
        switch (kind) {
            case 0: {
                DoubleReducer v = new DoubleReducer(1);
                v.value = math.DoubleConstants.ZERO;
                return v;
            }

            case 1: {
                CountAccumulator v = new CountAccumulator(2);
                v.count = 0;
                return v;
            }

            case 2: {
                DoubleReducer v = new DoubleReducer(2);
                v.value = math.DoubleConstants.ZERO;
                return v;
            }

            case 3: {
                DoubleReducer v = new DoubleReducer(3);
                v.value = math.DoubleConstants.ZERO;
                return v;
            }

            case 4: {
                DoubleReducer v = new DoubleReducer(4);
                v.value = math.DoubleConstants.ZERO;
                return v;
            }

            case 5: {
                DoubleReducer v = new DoubleReducer(5);
                v.value = math.DoubleConstants.ZERO;
                return v;
            }

            case 6: {
                DoubleReducer v = new DoubleReducer(6);
                v.value = math.DoubleConstants.ONE;
                return v;
            }

            case 7: {
                DoubleReducer v = new DoubleReducer(7);
                v.value = math.DoubleConstants.ONE;
                return v;
            }

            case 8: {
                DoubleReducer v = new DoubleReducer(8);
                v.value = Double.POSITIVE_INFINITY;
                return v;
            }

            case 9: {
                DoubleReducer v = new DoubleReducer(9);
                v.value = Double.POSITIVE_INFINITY;
                return v;
            }

            // Kinds 10 through 20 build IntervalAccumulator instances seeded with Fraction
            // constants: zero for kinds 10, 11 and 13 through 16, one for kinds 17 and 18, and
            // infinity for kinds 19 and 20, while kind 12 is a count accumulator.
            case 10: {
                IntervalAccumulator v = new IntervalAccumulator(0);
                v.current = Fraction.ZERO;
                return v;
            }

            case 11: {
                IntervalAccumulator v = new IntervalAccumulator(1);
                v.current = Fraction.ZERO;
                return v;
            }

            case 12: {
                CountAccumulator v = new CountAccumulator(3);
                v.count = 0;
                return v;
            }

            case 13: {
                IntervalAccumulator v = new IntervalAccumulator(2);
                v.current = Fraction.ZERO;
                return v;
            }

            case 14: {
                IntervalAccumulator v = new IntervalAccumulator(3);
                v.current = Fraction.ZERO;
                return v;
            }

            case 15: {
                IntervalAccumulator v = new IntervalAccumulator(4);
                v.current = Fraction.ZERO;
                return v;
            }

            case 16: {
                IntervalAccumulator v = new IntervalAccumulator(5);
                v.current = Fraction.ZERO;
                return v;
            }

            case 17: {
                IntervalAccumulator v = new IntervalAccumulator(6);
                v.current = Fraction.ONE;
                return v;
            }

            case 18: {
                IntervalAccumulator v = new IntervalAccumulator(7);
                v.current = Fraction.ONE;
                return v;
            }

            case 19: {
                IntervalAccumulator v = new IntervalAccumulator(8);
                v.current = Fraction.INFINITY;
                return v;
            }

            case 20: {
                IntervalAccumulator v = new IntervalAccumulator(9);
                v.current = Fraction.INFINITY;
                return v;
            }

            case 21:
                // Kinds 21 to 23 give each thread its own Android path objects; kinds 22 and 23
                // yield distinct Path instances because they come from separate factories.
                return new PathMeasure();

            case 22:
                return new Path();

            case 23:
                return new Path();

            case 24:
                // A four-element float array, zero-filled as every new Java array is.
                return new float[4];

            case 25:
                // A boxed zero Long; boxed values are immutable, so changing it means replacing
                // the thread's value with set.
                return Long.valueOf(0L);

            case 26:
                // The same builder is returned on every get from this thread, so text appended
                // earlier stays unless its length is cut back to the prefix.
                return new StringBuilder("Picasso-");

            // Builds a service bound to the calling thread's Choreographer and a Handler on its
            // Looper. On a thread with no Looper it throws IllegalStateException, and since
            // ThreadLocal stores nothing when initialValue throws, the next get tries again.
            case 27: {
                Object serviceContext = CustomerService.SHARED;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    Handler handler = HandlerFactory.create(looper);
                    CustomerService service = new CustomerService(choreographer, handler);
                    return service.plus(service.element);
                } else {
                    throw new IllegalStateException("no Looper on this thread");
                }
            }

            case 28:
                // A 1024-char scratch buffer, returned again on every get from the same thread.
                return new char[1024];

            default:
                // Any other kind gets an AES/GCM cipher with no padding. A checked
                // GeneralSecurityException from the lookup is rethrown as IllegalStateException,
                // since initialValue cannot declare checked exceptions.
                try {
                    return (Cipher) CipherProvider.CIPHER.engine.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
