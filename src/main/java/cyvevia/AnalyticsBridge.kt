/*
 * Bundles several unrelated interface implementations into one class whose integer id selects what
 * supply returns, so each preset instance in the companion acts as a typed reader of a measurement
 * flag. The companion also holds static helpers: a catalog code lookup, a map from ingredient
 * references to drawable icons, a horizontal gradient builder, and two routines that forward
 * dynamic variables and screen views to the content tracker, logging failures instead of throwing.
 * The instance methods add a stack trace trimmer, a wall-clock reader, version lookups delegated
 * to ModuleVersions, a request transformer that adds client identification headers, and a
 * component factory. No instance keeps any state besides its id.
 */
package cyvevia

import android.content.Context
import android.content.res.AssetManager
import catalog.CatalogCode
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.b8
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.i7
import com.google.android.gms.internal.measurement.j7
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.md.mcdonalds.gomcdo.R
import app.config.AppConfig
import crashreport.StackTraceTrimmer
import curves.CurveEvaluator
import curves.CurveMath
import curves.CurvePoint
import analytics.customvar.CustomVar
import factory.ComponentFactory
import graphics.GradientBrush
import app.http.Request
import java.io.File
import logging.Logger
import app.clock.Clock2
import measurement.MeasurementFlags
import modules.ModuleVersions
import modules.PropertyProvider
import app.auth2.RequestTransformer
import app.nutrition.IngredientUi
import reflection.ReflectionHelper
import registry.Registration
import screentracking.ContentTracker
import screentracking.SendScreenTask
import supply.ValueSupplier
import app.camera.DependencyHub
import app.di.StringFormatter
import telemetry.TelemetryCheck
import threading.TaskRunner
import tracking.Event
import app.screen2.ServiceEventHandler
import typed.TypedComponent
import usage.Analytics

/**
 * Pont compatible Java/Kotlin vers Firebase/SolraRen.
 *
 * L’identifiant choisit la valeur renvoyée par [supply].
 */
class AnalyticsBridge(@JvmField val id: Int) :
    CurveEvaluator,
    RequestTransformer,
    StackTraceTrimmer,
    Clock2,
    PropertyProvider,
    TypedComponent,
    TelemetryCheck,
    ComponentFactory,
    ValueSupplier {

    /**
     * The registration argument is not read; id 25 matches no explicit case in supply, so such an
     * instance falls through to its last branch and returns a Boolean.
     */
    constructor(registration: Registration) : this(25)

    companion object {
        // Each preset's id picks a branch of supply: 9 yields a Boolean, 10 a String, 11, 12 and
        // 14 a Long, 13 and 15 an Int, and 16 and 20 reach the final Boolean branch.
        @JvmField
        val BOOLEAN_FLAG = AnalyticsBridge(9)

        @JvmField
        val STRING_FLAG = AnalyticsBridge(10)

        @JvmField
        val LONG_FLAG = AnalyticsBridge(11)

        @JvmField
        val LONG_FLAG_ALT = AnalyticsBridge(12)

        @JvmField
        val INT_FLAG = AnalyticsBridge(13)

        @JvmField
        val EXTRA_LONG_FLAG = AnalyticsBridge(14)

        @JvmField
        val EXTRA_INT_FLAG = AnalyticsBridge(15)

        @JvmField
        val ENABLED_FLAG = AnalyticsBridge(16)

        @JvmField
        val GENERIC = AnalyticsBridge(20)

        // Scans entries in declaration order and returns the first whose code equals the argument
        // exactly, so with duplicate codes the earliest entry wins; an unknown code gives null.
        @JvmStatic
        fun findByCode(code: String): CatalogCode? {
            return CatalogCode.entries.firstOrNull { it.code == code }
        }

        // Matching is on the exact reference string, so a reference with extra padding or a
        // different number of digits finds no icon; any unlisted reference returns null and the
        // caller must handle the missing drawable.
        @JvmStatic
        fun getIngredientIcon(ingredient: IngredientUi): Int? {
            return when (ingredient.ref) {
                "90000001" -> R.drawable.ic_ingredient_beef
                "90000010" -> R.drawable.ic_ingredient_bread
                "90000050" -> R.drawable.ic_ingredient_ham
                "90000040" -> R.drawable.ic_ingredient_sauce
                "90000030" -> R.drawable.ic_ingredient_cheese
                "90000020" -> R.drawable.ic_ingredient_lettuce
                "90000007" -> R.drawable.ic_ingredient_chicken
                "90000060" -> R.drawable.ic_ingredient_onions
                "90000063" -> R.drawable.ic_ingredient_tomatos
                "90000042" -> R.drawable.ic_ingredient_ketshup
                "90000043" -> R.drawable.ic_ingredient_mustard
                "90000080" -> R.drawable.ic_ingredient_peanuts
                "90000211" -> R.drawable.ic_ingredient_cheese_palet
                "90000237" -> R.drawable.ic_ingredient_pig
                "         " -> R.drawable.ic_ingredient_ham_strips
                "90000232" -> R.drawable.ic_ingredient_frie_onions
                "90000231" -> R.drawable.ic_ingredient_fresh_onions
                "90000236" -> R.drawable.ic_ingredient_red_onions
                "90000051" -> R.drawable.ic_ingredient_bacon
                "90000090" -> R.drawable.ic_ingredient_ice
                "90000061" -> R.drawable.ic_ingredient_pickles
                "90000239" -> R.drawable.ic_ingredient_jalapeno
                "90000216" -> R.drawable.ic_ingredient_cabbage
                "90000235" -> R.drawable.ic_ingredient_fish
                else -> null
            }
        }

        /**
         * Les bits 2 et 4 de [defaults] remplacent respectivement [startX] par 0
         * et [endX] par l’infini. Chaque point est encodé sur un Long :
         * x dans les 32 bits hauts, y (toujours 0) dans les 32 bits bas.
         */
        @JvmStatic
        fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, defaults: Int): GradientBrush {
            // Example: defaults 6 sets both bits, giving a gradient from x 0 to positive infinity
            // whatever startX and endX are; defaults 0 uses both arguments as given.
            val end = if ((defaults and 4) != 0) Float.POSITIVE_INFINITY else endX
            // The float's raw IEEE bits go into the high half and the raw bits of 0.0f, masked to
            // 32 bits, into the low half; for startX 1.0 with bit 2 clear the high half is
            // 0x3F800000 and the low half is 0.
            val start = ((if ((defaults and 2) != 0) 0.0f else startX).toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            val endOffset = (end.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(colors, start, endOffset)
        }

        @JvmStatic
        fun sendDynamicVariables(event: Event?) {
            // A null event is ignored. The value is cast to a map of names to values before the
            // guarded block runs, so that cast is not covered by it.
            if (event != null) {
                @Suppress("UNCHECKED_CAST")
                val variables = event.value as Map<String, Any>
                // The whole loop sits inside one runCatching, so an exception on one entry skips
                // the remaining entries and is only logged, never rethrown.
                runCatching {
                    // Only String and Long get their own setters; an Int such as 5 is not a Long
                    // and is sent as the string "5". The Long setter takes the value before the
                    // key.
                    for ((key, value) in variables) {
                        when (value) {
                            is String -> ContentTracker.setStringVar(key, value)
                            is Long -> ContentTracker.setLongVar(value, key)
                            else -> ContentTracker.setStringVar(key, value.toString())
                        }
                        Logger.d("send dynamic variables to Content Square : $key : $value")
                    }
                }.onFailure { r ->
                    Logger.e(r, "ERROR sending sendDynamicVariables to Solraren analytics")
                }
            }
        }

        @JvmStatic
        fun sendScreenView(destination: ServiceEventHandler?) {
            if (destination != null) {
                // The screen is sent under its name, with its category and properties.
                destination.name.let { name ->
                    val screenCategory = listOf(CustomVar(1, "screen_category", destination.screenCategory as String))
                    // Route params become custom variables numbered from 2 in map iteration order,
                    // leaving 1 for the screen category; with params a to x and b to y the list is
                    // (2, a, x), (3, b, y), then (1, screen_category, ...). Every key and value
                    // must be a String, and these casts are made before the guarded block.
                    val params = (destination.params as LinkedHashMap<*, *>).entries.mapIndexed { index, entry ->
                        CustomVar(index + 2, entry.key as String, entry.value as String)
                    }
                    val customVars = params + screenCategory

                    runCatching {
                        Logger.d("send screen to Content Square : $name - params : $customVars")
                        val vars = customVars.toTypedArray()
                        val tracker = ContentTracker.instance
                        // Since the screen category is always appended, vars holds at least one
                        // element here, so the name with custom vars is the one tracked.
                        val usageName = if (vars.isNotEmpty()) "send_screen_name_with_custom_vars" else "send_screen_name"
                        val application = Analytics.application
                        Analytics.track(usageName)
                        // The send itself is handed to the task runner as a SendScreenTask
                        // carrying the variables and the screen name.
                        TaskRunner.instance.post(false, SendScreenTask(vars, name))
                    }.onFailure { throwable ->
                        Logger.e(throwable, "ERROR sending screen to Solraren analytics: $name")
                    }
                }
            }
        }

        @JvmStatic
        fun addAssetPath(manager: AssetManager, path: File): Int {
            // Calls the AssetManager method named addAssetPath through reflection with the file's
            // path string, declaring Int as return type and String as parameter type; the boxed
            // result is cast to Int and logged under the SplitCompat tag before being returned.
            val result = ReflectionHelper.invoke(
                manager,
                "addAssetPath",
                Int::class.javaObjectType,
                String::class.java,
                path.path
            ) as Int

            StringFormatter.logValue(result, "addAssetPath completed with ", "SplitCompat")
            return result
        }
    }

    // --------------------------------------------------------------------------------------------
    // Chaque identifiant lit un indicateur de mesure différent
    // --------------------------------------------------------------------------------------------
    override fun supply(): Any {
        // Several branches read other objects before the one whose value is returned; only the
        // last expression of each branch is the result. For 13 and 15 the Long read is narrowed
        // with toInt, which keeps only its low 32 bits.
        return when (id) {
            9 -> {
                val group = a8_2.b.a.a as b8
                val enabled = c8_2.a.b() as Boolean
                enabled
            }
            10 -> {
                val flags = MeasurementFlags.ALL
                f7_2.b.get()
                h7.n.b() as String
            }
            11 -> {
                val flags = MeasurementFlags.ALL
                f7_2.b.get()
                h7.f.b() as Long
            }
            12 -> {
                val flags = MeasurementFlags.ALL
                f7_2.b.get()
                h7.m.b() as Long
            }
            13 -> {
                val flags = MeasurementFlags.ALL
                f7_2.b.get()
                (h7.d.b() as Long).toInt()
            }
            14 -> {
                val flags = MeasurementFlags.ALL
                f7_2.b.get()
                h7.Z.b() as Long
            }
            15 -> {
                val flags = MeasurementFlags.ALL
                val group = i7.b.a.a as j7
                (k7_2.a.b() as Long).toInt()
            }
            else -> {
                // Any id not listed above, including 16, 20 and 25, ends here and returns a
                // Boolean.
                val flags = MeasurementFlags.ALL
                s8_2.b.get()
                u8_2.d.b() as Boolean
            }
        }
    }

    /**
     * Returns false for every instance, whatever its id.
     */
    override fun shouldReport(): Boolean {
        return false
    }

    override fun now(): Long {
        // Wall-clock milliseconds since the epoch, so successive values can jump if the device
        // clock is changed.
        return System.currentTimeMillis()
    }

    // Garde les 512 premières et les 512 dernières entrées d’une pile trop longue
    override fun trim(finalValue: Array<StackTraceElement>): Array<StackTraceElement> {
        // Arrays of at most 1024 elements are returned unchanged. Example: 2000 frames keep
        // indices 0 to 511 and 1488 to 1999, copied into slots 0 to 511 and 512 to 1023.
        if (finalValue.size > 1024) {
            val array2 = arrayOfNulls<StackTraceElement>(1024)
            System.arraycopy(finalValue, 0, array2, 0, 512)
            System.arraycopy(finalValue, finalValue.size - 512, array2, 512, 512)
            // The two copies fill every one of the 1024 slots, so no null remains despite the
            // nullable array type.
            @Suppress("UNCHECKED_CAST")
            return array2 as Array<StackTraceElement>
        } else {
            return finalValue
        }
    }

    override fun evaluate(position: Float, start: Float, end: Float): CurvePoint {
        // Interpolates between start and end at the given position within a 0 to 255 range; the
        // returned point always carries 255 as its first value and true as its flag.
        val value = CurveMath.interpolate(start, end, position, 0, 255)
        return CurvePoint(255, value, true)
    }

    /**
     * Both version lookups pass their arguments straight to ModuleVersions and add no defaults of
     * their own.
     */
    override fun getVersion(
        context: Context,
        flag: String,
        defaultValue: Boolean
    ): Int {
        return ModuleVersions.getVersion(context, flag, defaultValue)
    }

    override fun getLocalVersion(
        context: Context,
        flag: String
    ): Int {
        return ModuleVersions.getLocalVersion(context, flag)
    }

    override fun getType(): Int {
        return 6
    }

    // ------------------------------------------------------------------------
    // Ajoute les en-têtes d’identification du client à la requête
    // ------------------------------------------------------------------------
    override fun transform(request: Request): Request {
        // A new Request is built from the incoming one's builder, with the client id and secret
        // read from AppConfig on every call.
        val builder = request.newBuilder()
        builder.header("X-Client-Id", AppConfig.clientId)
        builder.header("X-Client-Secret", AppConfig.clientSecret)
        return Request(builder)
    }

    /**
     * Creation is delegated to the Firebase analytics connector registrar, passing the given hub.
     */
    override fun create(context: DependencyHub): Any {
        return AnalyticsConnectorRegistrar.zza(context)
    }
}
