/*
 * Defers one of two static calls on com.braze.events.d until invoke runs, holding the class and
 * dispatcher it will pass. Kind 0 picks d.a, and every other kind, including negatives, picks d.b.
 * The result is returned unchanged as an Object.
 */
package app.braze.bridge;

import kotlin.jvm.functions.Function0;

public final class DispatchedInvoker
implements Function0 {
    public final int kind;
    public final com.braze.events.d dispatcher;
    public final Class clazz;

    public DispatchedInvoker(Class clazz, com.braze.events.d dispatcher, int kind) {
        this.kind = kind;
        this.clazz = clazz;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return com.braze.events.d.a(this.clazz, this.dispatcher);
            }
            default: {
                return com.braze.events.d.b(this.clazz, this.dispatcher);
            }
        }
    }
}
