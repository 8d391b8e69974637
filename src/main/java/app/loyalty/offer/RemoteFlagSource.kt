package app.loyalty.offer

import kotlinx.coroutines.CoroutineScope as d0_2
import app.analytics.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ui3.g7_2
import com.solraren.android.ComposeModule
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.messaging.z_2
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import app.util.t_2
import org.everit.json.schema.ValidationException
import textfield.TextFieldFormatter
import textfield.TextFieldFormatters
import app.camera.a1_2

/**
 * Shared implementation of several small services; [kind] selects which one an instance provides.
 */
class RemoteFlagSource(@JvmField val kind: Int) :
    tu.c_2, TextFieldFormatter, iq.g_2, rq.d_2, lh.b_2, t_2, md.e_2, bh.c_2, qk0.l, cg.b_2 {

    /**
     * Builds a kind 4 instance; the messaging argument is not stored.
     */
    constructor(messaging: z_2) : this(4)

    /**
     * The tag-based logging overloads discard the message and return 0; only j writes, through
     * Log.i under the tag CSLIB.
     */
    override fun d(tag: String, msg: String): Int = 0

    override fun e(tag: String, msg: String): Int = 0

    override fun get(): ComposeModule = ti.i_2.c.value as ComposeModule

    override fun w(tag: String, msg: String): Int = 0

    override fun d(tag: String, msg: String, e: Throwable?): Int = 0

    override fun e(): Boolean = false

    override fun provide(): Any {
        val instance = cs.a_2.e()
        g7_2.b(instance)
        return instance
    }

    override fun w(tag: String, msg: String, tr: Throwable): Int = 0

    @Throws(NoSuchAlgorithmException::class)
    override fun d(algorithm: String?, provider: Provider?): Any {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm)
        }
        return KeyFactory.getInstance(algorithm, provider)
    }

    override fun e(tag: String, msg: String, tr: Throwable): Int = 0

    override fun format(
        oldValue: e5.z_2,
        value: e5.z_2,
        formatText: Function1<*, *>,
        focusManager: u3.l,
        coroutineScope: d0_2,
        limit: Int?,
        enabled: Boolean,
        getNewSelection: Function3<*, *, *, *>,
    ): e5.z_2 {
        val formatter = TextFieldFormatters.DEFAULT
        // Whitespace is stripped before the default formatter runs, so "12 34" is formatted as
        // "1234".
        val text = value.a.b.filterNot { it.isWhitespace() }
        return formatter.format(
            oldValue,
            e5.z_2.a(value, text, 0L, 6),
            formatText,
            focusManager,
            coroutineScope,
            limit,
            enabled,
            getNewSelection,
        )
    }

    override fun b(bytes: ByteArray, source: Any?, digest: MessageDigest) {}

    override fun c(view: View): bh.d_2 = throw NotImplementedError()

    /**
     * Enforces oneOf: exactly one subschema must match, so zero or two matches both throw under
     * the oneOf keyword.
     */
    override fun f(subschemaCount: Int, matchingCount: Int) {
        if (matchingCount != 1) {
            throw ValidationException(
                String.format("%d subschemas matched instead of one", matchingCount),
                "oneOf",
            )
        }
    }

    /**
     * Creates the shared instance on the first call and returns it afterwards; the context passed
     * to later calls is ignored.
     */
    @Synchronized
    fun getInstance(context: Context): yg.a_2 {
        if (yg.a_2.e == null) {
            yg.a_2.e = yg.a_2(context)
        }
        return yg.a_2.e!!
    }

    override fun i(tag: String, msg: String): Int = 0

    override fun j(msg: String): Int = Log.i("CSLIB", msg)

    override fun o(container: a1_2): Any {
        mt.b_2.b
        container.a(mt.a_2::class.java) as mt.a_2
        return mt.b_2(0)
    }

    override fun toString(): String {
        // Only kind 21 overrides the description; every other kind uses the default Object text.
        return when (kind) {
            21 -> "oneOf"
            else -> super.toString()
        }
    }

    /**
     * Kinds 10 to 16 each return one value with a fixed type and match the companion instances. A
     * cast throws ClassCastException if the stored value has another type. Kind 17 and any other
     * kind take the boolean branch.
     */
    override fun zza(): Any {
        return when (kind) {
            10 -> {
                ln.z_2.a
                f7_2.b.get()
                h7.e.b() as String
            }
            11 -> {
                ln.z_2.a
                f7_2.b.get()
                h7.J.b() as Long
            }
            12 -> {
                ln.z_2.a
                f7_2.b.get()
                h7.z.b() as Long
            }
            13 -> {
                ln.z_2.a
                p8_2.b.get()
                r8_2.f.b() as String
            }
            14 -> {
                ln.z_2.a
                f7_2.b.get()
                h7.c0.b() as String
            }
            15 -> {
                ln.z_2.a
                f7_2.b.get()
                h7.C.b() as Boolean
            }
            // The Long value is narrowed to Int, so values outside the Int range wrap.
            16 -> {
                ln.z_2.a
                f7_2.b.get()
                (h7.m0.b() as Long).toInt()
            }
            else -> {
                v8_2.b.a.a as w8_2
                x8_2.a.b() as Boolean
            }
        }
    }

    companion object {
        /**
         * One shared instance per flag; these kind values must stay aligned with the branches of
         * zza.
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
            jn0.d_2.a.c("wrong type value to send $entry")
        }

        @JvmStatic
        fun sendEvent(analytics: FirebaseAnalytics, event: AnalyticsEvent?) {
            if (event == null) {
                return
            }
            try {
                val params = event.params as LinkedHashMap<*, *>
                jn0.d_2.a.a("send action to GA " + event.name + " - params : " + params)
                val name = event.name
                val builder = ParametersBuilder()
                for (entry in params.entries) {
                    putParam(builder, entry)
                }
                val bundle = builder.bundle
                analytics.logEvent(name, bundle)
            } catch (e: Exception) {
                jn0.d_2.a.e(e, "error send analytics ga : $event")
            }
        }
    }
}
