package app.loyalty.offer

import app.analytics.AnalyticsEvent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import logging.Logger

/**
 * Shared implementation of several small services; [kind] selects which one an instance provides.
 */
class RemoteFlagSource(@JvmField val kind: Int) {

    override fun toString(): String {
        // Every kind uses the default Object text (kind 21's "oneOf", library code, is dropped).
        return when (kind) {
            else -> super.toString()
        }
    }

    companion object {
        /**
         * One shared instance per flag (kinds 10-17); the flag reads they selected (zza, Play services
         * measurement code) are dropped as library code.
         */
        @JvmField
        val stringFlag = RemoteFlagSource(10)

        @JvmField
        val longFlag = RemoteFlagSource(11)

        @JvmField
        val secondLongFlag = RemoteFlagSource(12)

        @JvmField
        val secondStringFlag = RemoteFlagSource(13)

        @JvmField
        val thirdStringFlag = RemoteFlagSource(14)

        @JvmField
        val booleanFlag = RemoteFlagSource(15)

        @JvmField
        val intFlag = RemoteFlagSource(16)

        @JvmField
        val secondBooleanFlag = RemoteFlagSource(17)

        /**
         * Strings and Booleans go through builder.param, so Booleans arrive as the text "true" or
         * "false". Ints are widened and stored as Long.
         */
        @JvmStatic
        fun putParam(builder: ParametersBuilder, entry: Map.Entry<*, *>) {
            val bundle = builder.bundle
            val value = entry.value
            if (value is String) {
                builder.param(entry.key as String, entry.value as String)
                return
            }
            if (value is Long) {
                bundle.putLong(entry.key as String, entry.value as Long)
                return
            }
            if (value is Bundle) {
                bundle.putBundle(entry.key as String, entry.value as Bundle)
                return
            }
            // Arrays are assumed to hold Bundles; other arrays throw ClassCastException, which
            // sendEvent catches.
            if (value is Array<*>) {
                @Suppress("UNCHECKED_CAST")
                val bundles = entry.value as Array<Bundle>
                bundle.putParcelableArray(entry.key as String, bundles)
                return
            }
            if (value is Int) {
                bundle.putLong(entry.key as String, (entry.value as Int).toLong())
                return
            }
            if (value is Double) {
                bundle.putDouble(entry.key as String, entry.value as Double)
                return
            }
            if (value is Boolean) {
                builder.param(entry.key as String, entry.value.toString())
                return
            }
            // Null values and unsupported types such as Float are logged and left out of the
            // event.
            Logger.e("wrong type value to send $entry")
        }

        @JvmStatic
        fun sendEvent(analytics: FirebaseAnalytics, event: AnalyticsEvent?) {
            if (event == null) {
                return
            }
            try {
                val params = event.params as LinkedHashMap<*, *>
                Logger.d("send action to GA " + event.name + " - params : " + params)
                val name = event.name
                val builder = ParametersBuilder()
                for (entry in params.entries) {
                    putParam(builder, entry)
                }
                val bundle = builder.bundle
                analytics.logEvent(name, bundle)
            } catch (e: Exception) {
                Logger.e(e, "error send analytics ga : $event")
            }
        }
    }
}
