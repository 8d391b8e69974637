/*
 * Binds an int to a one-argument callback so it can run later as a no-argument function. invoke
 * boxes value, hands it to callback and returns Unit.
 */
package app.ui.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConstCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int value;

    public ConstCallback(int value, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every variant, whether 0, 1, 2 or any other value, takes the same path, so variant does
        // not change the outcome. For example, a value of 3 always reaches callback as Integer 3.
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Integer integer = Integer.valueOf(this.value);
                    this.callback.invoke(integer);
                } else {
                    Integer integer = Integer.valueOf(this.value);
                    this.callback.invoke(integer);
                } 
            } else {
                Integer integer = Integer.valueOf(this.value);
                this.callback.invoke(integer);
            } 
        } else {
            Integer integer = Integer.valueOf(this.value);
            this.callback.invoke(integer);
        } 
        return Unit.INSTANCE;
    }
}
