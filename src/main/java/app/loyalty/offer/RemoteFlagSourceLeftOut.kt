// Left out of the build (build/left-out.txt): the first commit's lines that the built RemoteFlagSource.kt no longer
// holds (144 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RemoteFlagSource.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4fefe5e6,
// d9d934a5, 88e66d50.
// What was dropped, and the proof: RemoteFlagSource is an R8-merged class; the app's kinds 0 and 2 and the
// companion's analytics sender are built. Library code created nowhere in the project (its only creators, where
// there are any, are left-out copies of library classes, repeats): kind 4 (Firebase Messaging), 9 (an analytics
// SDK's tag logger), 10-17 (Play services measurement flag reads), 18 (Glide's CacheKeyUpdater no-op), 19 (the
// SDK's view handler), 21 (everit-json-schema's oneOf criterion), 25 (the SDK locator's singleton holder), and the
// members of obfuscated library interfaces that exist nowhere (a Compose module lazy, Dagger, Tink's KeyFactory
// engine, Firebase's ComponentFactory, a text-field formatter no project file takes).
package app.loyalty.offer
import coroutines.d0_2
import app.ui3.g7_2
import com.solraren.android.ComposeModule
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x8_2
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
        /**
         * Strings and Booleans go through builder.j, so Booleans arrive as the text "true" or
         */
        fun putParam(builder: kd.c_2, entry: Map.Entry<*, *>) {
            val bundle = builder.b as Bundle
            if (value is String) {
                builder.j(entry.key as String, entry.value as String)
            }
            if (value is Boolean) {
                builder.j(entry.key as String, entry.value.toString())
            }
            jn0.d_2.a.c("wrong type value to send $entry")
        }
        fun sendEvent(analytics: FirebaseAnalytics, event: AnalyticsEvent?) {
            try {
                jn0.d_2.a.a("send action to GA " + event.name + " - params : " + params)
                val builder = kd.c_2(16)
                val bundle = builder.b as Bundle
                val client: l1_2 = analytics.a
                client.c(g1_2(client, null, null, name, bundle, false, true))
            } catch (e: Exception) {
                jn0.d_2.a.e(e, "error send analytics ga : $event")
            }
        }
    }
}
