package app.braze;

import androidx.datastore.preferences.core.Preferences;

import com.braze.storage.c0;
import com.braze.storage.g0;
import com.braze.storage.w;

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
        // Indices 0 and 1 go to c0, 2 goes to g0, and 3 and every other value go to w.
        switch (this.index) {
            case 0 -> {
                return c0.a(this.key);
            }
            case 1 -> {
                return c0.b(this.key);
            }
            case 2 -> {
                return g0.a(this.key);
            }
            case 3 -> {
                return w.a(this.key);
            }
            default -> {
                return w.b(this.key);
            }
        }
    }
}
