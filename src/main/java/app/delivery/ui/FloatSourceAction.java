/*
 * Supplies the current value of a FloatSource as a boxed Float. The source is read at each invoke,
 * not at construction, so callers see its latest value whatever the kind.
 */
package app.delivery.ui;

import app.compose.screens.FloatSource;

import kotlin.jvm.functions.Function0;

public final class FloatSourceAction implements Function0 {
    public final FloatSource floatSource;
    public final int kind;

    public FloatSourceAction(FloatSource floatSource, int i) {
        this.kind = i;
        this.floatSource = floatSource;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.floatSource.getValue());
            default:
                return Float.valueOf(this.floatSource.getValue());
        }
    }
}
