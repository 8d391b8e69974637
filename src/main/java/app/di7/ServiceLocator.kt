/*
 * Holds one PreferenceKeys store, a ConfigSource built over it and a ConnectionInfo made from the
 * application context; the synchronized companion getInstance returns whatever the shared
 * RemoteFlagSource gives back.
 */
package app.di7

import android.app.Application
import android.content.Context
import app.loyalty.offer.RemoteFlagSource
import app.network3.ConnectionInfo
import app.privacy.PreferenceKeys
import app.startup3.ConfigSource

class ServiceLocator(context: Context) {

    val store = PreferenceKeys(context)
    /**
     * Property initializers run in declaration order, so store already exists when it is passed
     * here.
     */
    val sync: ConfigSource = ConfigSource(store)
    val localStore = ConnectionInfo(context.applicationContext as Application)

    companion object {
        var instance: ServiceLocator? = null

        val cache = RemoteFlagSource(25)

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ServiceLocator {
            return cache.obtainCache(context)
        }
    }
}
