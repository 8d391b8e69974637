/*
 * Re-invokes showDeliveryMap with a captured Loaded state and padding, using the supplied composer
 * and flags built from the constant 1. The incoming flag value is cast to Integer and otherwise
 * ignored, so it must be non-null.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;
import app.order.recap.Loaded;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MapPaddingContent implements Function2 {
    public final Loaded mapState;
    public final float padding;

    public MapPaddingContent(Loaded loaded, float f, int i) {
        this.mapState = loaded;
        this.padding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DeliveryOrderContentKt.showDeliveryMap(this.mapState, this.padding, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
