/*
 * Defers one of nine Braze calls on the stored list until invoke. Depending on index, the list
 * goes to a Braze data store provider, to a communication or trigger manager, or to a manager
 * class. The instance holds no other state and returns whatever the chosen call returns.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.j;
import com.braze.managers.k0;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a list, chosen by {@code index}.
 */
public final class BrazeArrayListSupplier implements Function0 {
    public final int index;
    public final ArrayList list;

    public BrazeArrayListSupplier(int index, ArrayList list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 7 have fixed targets; 8, any higher value and all negatives reach k0.a.
        // Indices 6 and 7 both go to j, through a and c.
        switch (this.index) {
            case 0 -> {
                return BannersDataStoreProvider.Companion.d(this.list);
            }
            case 1 -> {
                return ContentCardsDataStoreProvider.Companion.h(this.list);
            }
            case 2 -> {
                return TriggerDataStoreProvider.Companion.a(this.list);
            }
            case 3 -> {
                return com.braze.communication.f.a(this.list);
            }
            case 4 -> {
                return com.braze.triggers.managers.f.d(this.list);
            }
            case 5 -> {
                return BrazeGeofenceManager.c(this.list);
            }
            case 6 -> {
                return j.a(this.list);
            }
            case 7 -> {
                return j.c(this.list);
            }
            default -> {
                return k0.a(this.list);
            }
        }
    }
}
