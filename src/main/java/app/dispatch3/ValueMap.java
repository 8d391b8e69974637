/*
 * A mutable, insertion-ordered map of values that starts empty or is built from an InitialState's
 * values through MapsKt.k.
 */
package app.dispatch3;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class ValueMap {
    public final LinkedHashMap values;

    public ValueMap() {
        this.values = new LinkedHashMap();
    }

    public ValueMap(InitialState initialState) {
        this.values = MapsKt.k(initialState.values);
    }
}
