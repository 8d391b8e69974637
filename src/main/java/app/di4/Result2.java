package app.di4;

import app.codec.SharedHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public abstract class Result2 {

    public static final SharedHelper defaultSuccess = new SharedHelper(19);

    /**
     * A subclass that is neither Success nor Failure makes every accessor throw
     * NoWhenBranchMatchedException.
     */
    public final Object getOrNull() {
        if (this instanceof Success) {
            return ((Success) this).value;
        }
        if (this instanceof Failure) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final Object getOrThrow() {
        if (this instanceof Success) {
            return ((Success) this).value;
        }
        if (this instanceof Failure) {
            // The stored throwable is rethrown as is, checked exceptions included, without
            // wrapping.
            throw sneakyThrow(((Failure) this).getError());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A failure is returned as the same instance, while a success loses its value and becomes
     * Success(Unit).
     */
    public final Result2 discardValue() {
        if (this instanceof Failure) {
            return this;
        }
        if (this instanceof Success) {
            return new Success(Unit.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
