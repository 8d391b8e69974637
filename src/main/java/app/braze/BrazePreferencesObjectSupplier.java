/*
 * Defers one of three Braze storage calls on a preferences key and a value until invoke, chosen by
 * index.
 */
package app.braze;

import androidx.datastore.preferences.core.Preferences;

import com.braze.storage.g0;
import com.braze.storage.o0;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a preferences key and value, chosen by {@code index}.
 */
public final class BrazePreferencesObjectSupplier implements Function0 {
    public final int index;
    public final Preferences.Key key;
    public final Object value;

    /**
     * A shortcut that fixes index at 0, so the result always comes from g0.a.
     */
    public BrazePreferencesObjectSupplier(Preferences.Key key, Object value) {
        this.index = 0;
        this.key = key;
        this.value = value;
    }

    public BrazePreferencesObjectSupplier(Object value, Preferences.Key key, int index) {
        this.index = index;
        this.value = value;
        this.key = key;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0 -> {
                return g0.a(this.key, this.value);
            }
            case 1 -> {
                // o0 takes value first and key second, the reverse of g0. Index 2 or any other
                // value, including negatives, reaches o0.b.
                return o0.a(this.value, this.key);
            }
            default -> {
                return o0.b(this.value, this.key);
            }
        }
    }
}
