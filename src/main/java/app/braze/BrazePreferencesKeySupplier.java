package app.braze;

import androidx.datastore.preferences.core.Preferences;

import com.braze.storage.c0_2;
import com.braze.storage.g0_2;
import com.braze.storage.w_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a preferences key, chosen by {@code index}.
 */
public final class BrazePreferencesKeySupplier implements Function0 {
    public final int index;
    /**
     * A raw Preferences.Key, so its value type is not checked here.
     */
    public final Preferences.Key key;

    public BrazePreferencesKeySupplier(Preferences.Key key, int index) {
        this.index = index;
        this.key = key;
    }

    @Override
    public Object invoke() {
        // Indices 0 and 1 go to c0_2, 2 goes to g0_2, and 3 and every other value go to w_2.
        switch (this.index) {
            case 0 -> {
                return c0_2.a(this.key);
            }
            case 1 -> {
                return c0_2.b(this.key);
            }
            case 2 -> {
                return g0_2.a(this.key);
            }
            case 3 -> {
                return w_2.a(this.key);
            }
            default -> {
                return w_2.b(this.key);
            }
        }
    }
}
