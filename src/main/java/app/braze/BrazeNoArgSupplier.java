/*
 * Defers one of thirty argument-less Braze storage calls until invoke, picked by the index given
 * at construction. Most cases reach the companion objects of the named data store providers; the
 * rest reach static methods on b, f1, h0, j1 and k2. Each invoke makes the call again and returns
 * its result as Object, with nothing cached.
 */
package app.braze;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;
import com.braze.storage.SdkMetadataDataStoreProvider;
import com.braze.storage.ServerConfigDataStoreProvider;
import com.braze.storage.SessionStorageDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.b;
import com.braze.storage.f1;
import com.braze.storage.h0;
import com.braze.storage.j1;
import com.braze.storage.k2;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several argument-less Braze callbacks, chosen by {@code index}.
 */
public final class BrazeNoArgSupplier implements Function0 {
    /**
     * Fixed for the life of the instance, so one supplier always makes the same call; a different
     * target needs a new instance with another index.
     */
    public final int index;

    public BrazeNoArgSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Cases cover 0 to 28; 29 and any other value, including negatives, call k2.N. Indices
        // are positional, so inserting a case changes what existing index values select.
        switch (this.index) {
            // Grouped by target: 0 push delivery, 1-2 push max, 3-5 SDK metadata, 6-9 server
            // config, 10-11 session storage, 12-18 trigger store, then b, f1, h0, j1 and
            // k2.
            case 0 -> {
                // Only c of push delivery is used here; its d and b methods are reached with
                // arguments through BrazeMapSupplier and BrazeStringLongSupplier.
                return PushDeliveryDataStoreProvider.Companion.c();
            }
            case 1 -> {
                return PushMaxDataStoreProvider.Companion.b();
            }
            case 2 -> {
                return PushMaxDataStoreProvider.Companion.d();
            }
            case 3 -> {
                // The SDK metadata cases run d, a, c in that order, so index 4 calls a, not the
                // method the letter order suggests.
                return SdkMetadataDataStoreProvider.Companion.d();
            }
            case 4 -> {
                return SdkMetadataDataStoreProvider.Companion.a();
            }
            case 5 -> {
                return SdkMetadataDataStoreProvider.Companion.c();
            }
            case 6 -> {
                return ServerConfigDataStoreProvider.Companion.b();
            }
            case 7 -> {
                return ServerConfigDataStoreProvider.Companion.a();
            }
            case 8 -> {
                return ServerConfigDataStoreProvider.Companion.d();
            }
            case 9 -> {
                return ServerConfigDataStoreProvider.Companion.e();
            }
            case 10 -> {
                return SessionStorageDataStoreProvider.Companion.d();
            }
            case 11 -> {
                return SessionStorageDataStoreProvider.Companion.b();
            }
            // The seven trigger store cases follow no letter order: e, i, h, g, d, c, j.
            case 12 -> {
                return TriggerDataStoreProvider.Companion.e();
            }
            case 13 -> {
                return TriggerDataStoreProvider.Companion.i();
            }
            case 14 -> {
                return TriggerDataStoreProvider.Companion.h();
            }
            case 15 -> {
                return TriggerDataStoreProvider.Companion.g();
            }
            case 16 -> {
                return TriggerDataStoreProvider.Companion.d();
            }
            case 17 -> {
                return TriggerDataStoreProvider.Companion.c();
            }
            case 18 -> {
                return TriggerDataStoreProvider.Companion.j();
            }
            case 19 -> {
                // Here b.b is a static call with no arguments, while BrazeStorageSupplier calls
                // b.b with a b instance.
                return b.b();
            }
            case 20 -> {
                return f1.a();
            }
            case 21 -> {
                return f1.b();
            }
            case 22 -> {
                return f1.d();
            }
            case 23 -> {
                return h0.a();
            }
            case 24 -> {
                return h0.b();
            }
            case 25 -> {
                return j1.a();
            }
            case 26 -> {
                return j1.b();
            }
            case 27 -> {
                return j1.c();
            }
            case 28 -> {
                // Only k2 has both a numbered case and the fallback, so an index outside the table
                // lands on a k2 call.
                return k2.R();
            }
            default -> {
                return k2.N();
            }
        }
    }
}
