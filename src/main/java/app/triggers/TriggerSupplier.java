package app.triggers;

import com.braze.triggers.actions.c_2;

import kotlin.jvm.functions.Function0;

public final class TriggerSupplier implements Function0 {

    public final int index;

    public final c_2 actions;

    public TriggerSupplier(c_2 actions, int i) {
        this.index = i;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects b. Every other value, including negatives, selects a.
        return this.index == 0 ? c_2.b(this.actions) : c_2.a(this.actions);
    }
}
