/*
 * Defers one of seven Braze calls on the stored map until invoke and returns that call's result.
 * Every case passes the map on unchanged as the only argument.
 */
package app.braze;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;
import com.braze.storage.SessionStorageDataStoreProvider;
import com.braze.storage.r1;
import com.braze.storage.z0;
import com.braze.triggers.managers.f;
import com.braze.triggers.managers.h;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a map, chosen by {@code index}.
 */
public final class BrazeMapSupplier implements Function0 {
    public final int index;
    public final LinkedHashMap map;

    public BrazeMapSupplier(LinkedHashMap map, int index) {
        this.index = index;
        this.map = map;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 2 go to the push delivery, push max and session storage providers, and 3
        // and 4 go to r1 and z0. Index 5 goes to f.a, and 6 or any other value, including
        // negatives, goes to h.a.
        switch (this.index) {
            case 0 -> {
                return PushDeliveryDataStoreProvider.Companion.d(this.map);
            }
            case 1 -> {
                return PushMaxDataStoreProvider.Companion.c(this.map);
            }
            case 2 -> {
                return SessionStorageDataStoreProvider.Companion.c(this.map);
            }
            case 3 -> {
                return r1.a(this.map);
            }
            case 4 -> {
                return z0.a(this.map);
            }
            case 5 -> {
                // This f and h are the ones in com.braze.triggers.managers, per the imports.
                return f.a(this.map);
            }
            default -> {
                return h.a(this.map);
            }
        }
    }
}
