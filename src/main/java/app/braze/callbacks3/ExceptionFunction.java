package app.braze.callbacks3;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several exception callbacks, chosen by {@code type}.
 */
public final class ExceptionFunction implements Function0 {
    public final int type;
    public final Exception exception;

    /**
     * The argument order is (type, exception), the reverse of the other callback classes here,
     * which take the value first.
     */
    public ExceptionFunction(int i, Exception exc) {
        this.type = i;
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Exception exc = this.exception;
        // Any type besides 0 and 1 runs com.braze.managers.b.a.
        switch (i) {
            case 0:
                return BrazeImageUtils.m(exc);
            case 1:
                return com.braze.communication.dust.d.a(exc);
            default:
                return com.braze.managers.b.a(exc);
        }
    }
}
