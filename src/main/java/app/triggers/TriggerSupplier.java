/*
 * Lazy supplier over Braze trigger actions: index 0 calls c.b, and every other index, negative
 * ones included, calls c.a.
 */
package app.triggers;

import com.braze.triggers.actions.c;

import kotlin.jvm.functions.Function0;

public final class TriggerSupplier implements Function0 {

    public final int index;

    public final c actions;

    public TriggerSupplier(c actions, int i) {
        this.index = i;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        return this.index == 0 ? c.b(this.actions) : c.a(this.actions);
    }
}
