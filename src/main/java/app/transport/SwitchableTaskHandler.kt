/*
 * Implements many callback and factory interfaces in one class, where the integer kind chosen at
 * construction picks the branches in apply, bounceEase, createService and provideValue. apply
 * either loads from SQLite the transport contexts that have events, or serialises a session event
 * to UTF-8 JSON bytes. The Volley listeners, the failure listener and the error handler forward or
 * convert their input without reading kind. The secondary constructor fixes kind at 27, which no
 * branch names, so those instances always take the default paths.
 */
package app.transport

import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.contentcapture.ContentCaptureSession
import app.animation.ProgressCurve
import app.camera.DependencyHub
import app.components.InstanceFactory
import app.components.RegistrarProcessor
import app.threading.MainThreadExecutor
import app.lifecycle3.ValueProvider
import app.lifecycle3.VersionPart
import app.lifecycle3.VersionRange
import app.provider.ModuleSupplier
import app.sessions.NotificationData
import app.sessions.NotificationStyle
import app.sessions.SessionSource
import app.settings.SettingsData
import app.tasks.FailureListener
import app.tasks.PendingResult
import app.tasks.ResultContinuation
import app.tracking.ComponentProvider
import app.tracking.EventSink
import app.transform.PayloadTransformer
import app.transport.channel.TransportChannel
import app.transport.priority.PriorityCodes
import app.transport.store.DatabaseFunction
import app.ui3.TaskFactory
import crashlog.ErrorModuleRegistry
import com.android.volley.Response
import com.android.volley.VolleyError
import com.solraren.android.ComposeModule
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.lorretor.woosmapgeofencing.SFMCAPI.SFMCAPI
import fr.rallelix.mcdplus.domain.loyalty.exclusivity.retrieval.ExclusivityRewardExchangeException
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import org.json.JSONObject
import java.util.ArrayList
import kotlin.text.Charsets

class SwitchableTaskHandler(
    @JvmField val kind: Int,
) : ValueProvider,
    ModuleSupplier,
    PayloadTransformer,
    RegistrarProcessor,
    DatabaseFunction,
    EventSink,
    FailureListener,
    ResultContinuation,
    ErrorHandler,
    InstanceFactory,
    ProgressCurve,
    Response.ErrorListener,
    Response.Listener<Any?> {
    constructor(source: SessionSource) : this(27) {
        // The source is not used.
    }

    override fun apply(input: Any?): Any? =
        when (kind) {
            6 -> {
                // The inner join keeps only contexts with at least one event, and DISTINCT
                // collapses a context that has several events into one row.
                val db = input as SQLiteDatabase
                val cursor =
                    db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>(),
                    )
                val results = ArrayList<Any?>()
                // Closing the cursor in finally releases it even if decoding or building a channel
                // throws.
                try {
                    while (cursor.moveToNext()) {
                        val b = TransportChannel.builder()
                        // Columns 1 to 3 are backend_name, priority and extras in query order, and
                        // _id at column 0 is not read.
                        b.backendName(cursor.getString(1))
                        b.priority = PriorityCodes.fromCode(cursor.getInt(2))
                        val extra = cursor.getString(3)
                        // Null extras stay null. Other values are decoded with Base64.DEFAULT,
                        // which throws IllegalArgumentException on malformed text.
                        b.extras = extra?.let { Base64.decode(it, Base64.DEFAULT) }
                        results.add(b.build())
                    }
                } finally {
                    cursor.close()
                }
                results
            }
            else -> {
                // Every kind other than 6 expects a NotificationData, and any other input throws
                // ClassCastException.
                val event = input as NotificationData
                val json = NotificationStyle.encoder.encode(event)
                // The log names SESSION_START whatever event was encoded.
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                json.toByteArray(Charsets.UTF_8)
            }
        }

    override fun then(task: Any?): PendingResult<*> {
        // The cast throws unless task is a SettingsData. Both branches return
        // TaskFactory.completed(null), so kind makes no difference.
        val settings = task as SettingsData
        return when (kind) {
            0 -> TaskFactory.completed(null)
            else -> TaskFactory.completed(null)
        }
    }

    /**
     * Kind 9 runs progress through four parabolic arcs of equal curvature that dip to 0.75, 0.9375
     * and 0.984375 between rebounds. For value 0.5, the second arc gives v = 0.5 - 0.5455 =
     * -0.0455, and 7.5625 * 0.00207 + 0.75 = 0.765625. At value 1 the last arc gives 0.015625 +
     * 0.984375 = 1. Every other kind returns value unchanged.
     */
    override fun bounceEase(value: Float): Float =
        when (kind) {
            9 -> {
                if (value < 1.0f / 2.75f) {
                    7.5625f * value * value
                } else if (value < 2.0f / 2.75f) {
                    val v = value - 1.5f / 2.75f
                    7.5625f * v * v + 0.75f
                } else if (value < 2.5f / 2.75f) {
                    val v = value - 2.25f / 2.75f
                    7.5625f * v * v + 0.9375f
                } else {
                    val v = value - 2.625f / 2.75f
                    7.5625f * v * v + 0.984375f
                }
            }
            else -> value
        }

    override fun onErrorResponse(error: VolleyError) {
        SFMCAPI.a(error)
    }

    override fun onResponse(response: Any?) {
        // Throws ClassCastException if the response is not a JSONObject.
        SFMCAPI.c(response as JSONObject)
    }

    override fun getComponents(registrar: ComponentRegistrar): List<Component<*>> =
        registrar.getComponents()

    /**
     * Kinds 20 to 22 each return the value of a different ExecutorsRegistrar field, and kind 23
     * returns the main-thread executor. Every other kind falls through to
     * FirebaseSessionsRegistrar.b with the hub.
     */
    override fun createService(dependencyHub: DependencyHub): Any? {
        when (kind) {
            20 -> return ExecutorsRegistrar.a.get()
            21 -> return ExecutorsRegistrar.c.get()
            22 -> return ExecutorsRegistrar.b.get()
            23 -> return MainThreadExecutor.INSTANCE
        }
        return FirebaseSessionsRegistrar.b(dependencyHub)
    }

    /**
     * Every HttpError becomes the same exception with the UNKNOWN reason, whatever the error
     * contains.
     */
    override fun handle(error: HttpError): Throwable =
        ExclusivityRewardExchangeException(
            app.rewards.exchange.ExclusivityRewardError.UNKNOWN,
        )

    override fun onFailure(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    override fun onEventReceived(provider: ComponentProvider) {}

    override fun get(): ComposeModule = ErrorModuleRegistry.composeModule.value

    /**
     * Kind 4 yields a new VersionPart. Any other kind yields a VersionRange whose parts are set to
     * an empty list.
     */
    override fun provideValue(): Any =
        when (kind) {
            4 -> VersionPart()
            else -> {
                val range = VersionRange()
                range.parts = emptyList()
                range
            }
        }

    companion object {
        @JvmField val DEFAULT_KIND: Int = 0

        /**
         * Configuration.fontWeightAdjustment exists only from API level 31.
         */
        @JvmStatic
        fun getFontWeightAdjustment(configuration: Configuration): Int =
            configuration.fontWeightAdjustment

        /**
         * Throws if receiver is null or is not a ContentCaptureSession.
         */
        @JvmStatic
        fun asContentCaptureSession(receiver: Any?): ContentCaptureSession =
            receiver as ContentCaptureSession
    }
}
