/*
 * Builds a ByteArrayHolder from a Context. It creates an h0_2 builder, stores Unit under
 * UnitValues.UNIT_VALUE in the builder's ValueMap and returns the result of builder.s().
 */
package app.dispatch3;

import android.content.Context;

import com.google.common.reflect.h0_2;

import java.util.Map;

import kotlin.Unit;

public abstract class RegistryFactory {
    public static ByteArrayHolder create(Context context) {
        h0_2 builder = new h0_2(context);
        ValueMap valueMap = (ValueMap) builder.d;
        ContextHolder key = UnitValues.UNIT_VALUE;
        Unit unit = Unit.INSTANCE;
        Map map = valueMap.values;
        // Unit.INSTANCE is never null, so this always puts the entry and the remove branch is not
        // taken.
        if (unit != null) {
            map.put(key, unit);
        } else {
            map.remove(key);
        }
        return builder.s();
    }
}
