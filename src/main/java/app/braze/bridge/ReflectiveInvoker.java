/*
 * Defers a static call on com.braze.events.d, built from a class and one arbitrary argument, until
 * invoke runs. Kind 0 calls d.a(clazz, arg), any other kind calls d.b(clazz, arg), and the result
 * is passed back as is.
 */
package app.braze.bridge;

import kotlin.jvm.functions.Function0;

public final class ReflectiveInvoker
implements Function0 {
    public final int kind;
    public final Class clazz;
    public final Object arg;

    public ReflectiveInvoker(Class clazz, Object arg, int kind) {
        this.kind = kind;
        this.clazz = clazz;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return com.braze.events.d.a(this.clazz, this.arg);
            }
            default: {
                return com.braze.events.d.b(this.clazz, this.arg);
            }
        }
    }
}
