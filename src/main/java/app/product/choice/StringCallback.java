/*
 * Defers a single-argument callback: invoke hands the stored string to the stored Function1 and
 * returns Unit.
 */
package app.product.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * Captured at construction and passed unchanged on every invoke; whatever the callback returns
     * is dropped in favor of Unit.INSTANCE.
     */
    public final String value;

    public StringCallback(Function1 callback, String value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
