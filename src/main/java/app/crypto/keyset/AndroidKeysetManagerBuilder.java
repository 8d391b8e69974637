/*
 * Keeps the master key AEAD from a keyset configuration as the public handle. The constructor
 * first requires a keyset name, then builds a shared-preferences editor from the application
 * context, and then takes the AEAD from the configuration.
 */
package app.crypto.keyset;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import crypto.MasterKeyAead;
import app.session.storage.KeysetManagerConfig;

/**
 * Holds the master key AEAD of a keyset stored in shared preferences.
 */
public final class AndroidKeysetManagerBuilder {

    public final MasterKeyAead handle;

    /**
     * Reads the keyset settings from the given configuration.
     */
    public AndroidKeysetManagerBuilder(final KeysetManagerConfig keysetManagerConfig) {
        Context context = (Context) keysetManagerConfig.context;
        String keysetName = (String) keysetManagerConfig.keysetName;
        String preferenceFile = (String) keysetManagerConfig.prefName;
        // A null keyset name fails here, before the context is used; a null context would instead
        // fail at getApplicationContext.
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        // A null preference file name picks the app's default shared preferences; any other name
        // opens that file in private mode.
        SharedPreferences.Editor preferences =
                preferenceFile == null
                        ? PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                        : applicationContext.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE).edit();

        MasterKeyAead masterKeyAead = (MasterKeyAead) keysetManagerConfig.masterKeyAead;
        this.handle = masterKeyAead;
    }

    public static final Object lock = new Object();
}
