/*
 * Packs many single-method callback interfaces into one object that carries a kind code plus an
 * owner and an argument captured at construction. Each override casts owner and argument to the
 * types its caller expects and either does a small piece of work or delegates to a static or
 * instance method. Some overrides branch on kind; others ignore it. As a result, only the
 * interface method that matches the kind an instance was built with may be invoked, and a mismatch
 * throws ClassCastException. The work covers remote-config fetch bookkeeping, SQLite event loading
 * and deletion, consent SDK calls, camera future setup and location response parsing.
 */
package app.camera2

import app.compose.screens.h3_2
import app.compose.screens.l0_2
import app.ui2.rb_2
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.Surface
import android.view.View
import androidx.fragment.app.o0_2
import app.lazy.ui.u1_2
import c0.m1_2
import c0.r_2
import c0.s
import c0.v1_2
import com.android.volley.Response
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.crypto.tink.internal.h0_2
import com.google.crypto.tink.internal.i0_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.lorretor.woosmapgeofencing.PositionsManager
import com.lorretor.woosmapgeofencing.Woosmap
import com.lorretor.woosmapgeofencingcore.PositionsManagerCore
import com.lorretor.woosmapgeofencingcore.WoosmapProvider
import com.lorretor.woosmapgeofencingcore.database.MovingPosition
import com.lorretor.woosmapgeofencingcore.database.POI
import com.lorretor.woosmapgeofencingcore.database.RegionLog
import consent.ConsentManager
import app.consent3.ConsentEventListener
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelInsufficientBalanceException
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import app.tracking.d0_2
import app.tracking.x_2
import app.camera.info.c0_2
import app.camera.info.f1_2
import app.camera.info.g1_2
import io.didomi.sdk.Didomi
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.lifecycle.`DidomiLifecycleHandler$createLifecycleObserver$lifecycleObserver$1`
import java.security.GeneralSecurityException
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import app.work.core.l
import m6.t_2
import m6.x1_2
import data.loyalty.model.HttpError
import network.HttpErrorMapper
import payment.ConecsErrorMapper
import r5.i_2
import rn.j_2
import app.camera.a1_2
import timber.log.Timber

// Serves as the callback for several unrelated call sites; [kind] selects the behaviour.
class MultiplexedCallback(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : h3_2, i_2, f1_2, rn.e_2, rn.c_2, Response.Listener<Any>, WoosmapProvider.RegionLogReadyListener, t_2,
    HttpErrorMapper, DidomiCallable, rq.d_2, ql.a_2, pl.f_2, rn.i_2 {

    /**
     * Fixes kind to CAMERAPIPE_DEFERRED; the list becomes the argument that k later appends
     * capture callbacks to.
     */
    constructor(source: g1.j_2?, target: c0_2, future: ArrayList<*>) : this(
        CAMERAPIPE_DEFERRED,
        target,
        future
    )

    /**
     * Fixes kind to COROUTINE_FUTURE, so k runs the block on this executor through its else
     * branch.
     */
    constructor(executor: Executor, result: () -> Any?) : this(
        COROUTINE_FUTURE,
        executor,
        result
    )

    /**
     * Ignores kind. It stores the wrapped response in c under the handler's lock, then returns the
     * result of a second bn.v_2.e call on the same response rather than the stored field.
     */
    override fun then(result: Any?): j_2 {
        val configHandler = owner as ps.e_2
        val installationTokenResponse = argument as ps.g_2
        synchronized(configHandler) {
            configHandler.c = bn.v_2.e(installationTokenResponse)
        }
        return bn.v_2.e(installationTokenResponse)
    }

    override fun then(task: j_2): Any? {
        when (kind) {
            REMOVE_PENDING_REQUEST -> {
                val requests = owner as com.google.firebase.messaging.y_2
                val installationId = argument as String?
                synchronized(requests) {
                    requests.b.remove(installationId)
                    return task
                }
            }
            UPDATE_FETCH_STATUS -> {
                val fetchHandler = owner as ps.i_2
                val lastFetchTime = argument as Date
                // Status codes written: -1 with the fetch time when task.l() is true, 2 for a
                // throttled fetch, 1 for any other exception. Nothing is written if l() is false
                // and i() is null.
                if (task.l()) {
                    val metadata = fetchHandler.g
                    // Each write is guarded by the lock object metadata.b, which keeps concurrent
                    // edits to the same store in order.
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", lastFetchTime.time).apply()
                    }
                } else {
                    val exception = task.i()
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val metadata = fetchHandler.g
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.g
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }
            else -> {
                // Every kind other than 7 and 28 lands here and calls c with a zero delay argument
                // and the header map.
                @Suppress("UNCHECKED_CAST")
                return (owner as ps.i_2).c(task, 0L, argument as HashMap<String, String>?)
            }
        }
    }

    override fun RegionLogReadyCallback(log: RegionLog?) {
        Woosmap.g(owner as Woosmap, argument as Context?, log)
    }

    /**
     * Calls g.a on the payload before parsing; a GeneralSecurityException from either step
     * propagates to the caller.
     */
    @Throws(GeneralSecurityException::class)
    fun decryptPayload(decryptPayload: wp.e_2): Any? {
        val parser = owner as h0_2
        val keyProvider = argument as i0_2
        decryptPayload.g.a(decryptPayload)
        return parser.a(decryptPayload.a, keyProvider.a())
    }

    /**
     * First loads up to config.b events for the context's own priority, then tops up from every
     * other priority until the limit is reached. Example: limit 100 and 60 events returned, so the
     * next priority is asked for 40. When a query fills the gap, remaining drops to 0 and the loop
     * stops.
     */
    override fun apply_2(input: Any?): Any? {
        val store = owner as pl.h_2
        val context = argument as il.i_2
        val database = input as SQLiteDatabase
        val config = store.d
        val events = store.o(database, context, config.b)
        for (priority in fl.d_2.values()) {
            // Skips the context's own priority, because it was already queried above.
            if (priority != context.c) {
                val remaining = config.b - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.o(database, context.b(priority), remaining))
            }
        }
        val metadata = HashMap<Long, MutableSet<pl.g_2>>()
        // Builds a comma-separated id list, for example ids 5 and 7 give "event_id IN (5,7)".
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            builder.append((events[i] as pl.b_2).a)
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        try {
            // Groups metadata rows into a set for each event_id, creating the set on its first
            // row.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var entries = metadata[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadata[eventId] = entries
                }
                entries.add(pl.g_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closes the cursor in finally, so a read error does not leak it.
            cursor.close()
        }
        // Replaces, in place and in order, each event that has metadata with a copy whose builder
        // received every name and value pair. Events without metadata stay untouched.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as pl.b_2
            val eventId = event.a
            if (!metadata.containsKey(eventId)) {
                continue
            }
            val eventBuilder = event.c.c()
            for (entry in metadata[eventId]!!) {
                eventBuilder.c(entry.a, entry.b)
            }
            iterator.set(pl.b_2(eventId, event.b, eventBuilder.i()))
        }
        return events
    }

    /**
     * While q is false, calls j, advances state.a to the next time from o, and sets q to the
     * negation of i(n, next + state.b). Once q is true, later calls return it without recomputing.
     */
    override fun b(): Boolean {
        val tracker = owner as u1_2
        val state = argument as b2.c_2
        if (!tracker.q) {
            tracker.j()
            val nextSendTime: Long = b2.c_2.a(tracker.o, state.a)
            state.a = nextSendTime
            tracker.q = !tracker.i(tracker.n, nextSendTime + state.b)
        }
        return tracker.q
    }

    /**
     * Both branches hand the owner to target.c; they differ only in the type the owner is cast to.
     */
    override fun c(state: g1_2?) {
        when (kind) {
            PROPAGATE_UP -> {
                val source = owner as m1_2
                val target = argument as f1_2
                target.c(source)
            }
            else -> {
                val source = owner as a00.i_2
                val target = argument as f1_2
                target.c(source)
            }
        }
    }

    override fun call() {
        when (kind) {
            DIDOMI_CALLBACK -> Didomi.a(
                owner as Didomi,
                argument as String?
            )
            // Kind 20 delegates to the lifecycle-observer helper with the owner and the argument.
            CREATE_LIFECYCLE_OBSERVER_LIFECYCLE_OBSERVER -> {
                `DidomiLifecycleHandler$createLifecycleObserver$lifecycleObserver$1`.b(
                    owner as Didomi,
                    argument as o0_2
                )
            }
            else -> {
                val consentManager = owner as ConsentManager
                val event = argument as ConsentEventListener
                consentManager.didomi.addEventListener(event)
                val logger = Timber.Forest
                val didomi = consentManager.didomi
                logger.d(
                    "Didomi ready = " + didomi.isReady() + ", should consent be collected = " +
                        didomi.shouldUserStatusBeCollected() + ", notice visible = " + didomi.isNoticeVisible()
                )
            }
        }
    }

    override fun e(): Any? {
        when (kind) {
            // Skips the DELETE when there are no ids; otherwise deletes every row whose _id is in
            // the list that H builds.
            DELETE_EVENTS -> {
                val uploader = owner as fr.d_2
                val eventIds = argument as Iterable<*>
                val store = uploader.c as pl.h_2
                if (eventIds.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + pl.h_2.H(eventIds)
                    store.a().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                // Every kind other than 23 is treated as a map from key to Int count. Each entry
                // is recorded through A with the INVALID_PAYLOD reason, with the count widened to
                // Long.
                val uploader = owner as fr.d_2
                for (entry in (argument as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (uploader.i as pl.h_2).A(count, ll.c_2.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Ignores kind. Status 412 becomes an insufficient-balance exception carrying the card type,
     * the balance and the mapped type; any other code gives a bare IllegalStateException.
     */
    override fun buildBalanceError(error: HttpError): Throwable {
        val errorMapper = owner as ConecsErrorMapper
        val card = argument as ZenvarelCard
        if (error.code == 412) {
            return ZenvarelInsufficientBalanceException(
                card.type, card.balance, errorMapper.cardTypeMapper.map(card.type)
            )
        }
        return IllegalStateException()
    }

    /**
     * Sets up the async work for the given kind and returns a descriptive string. The exceptions
     * are PENDING_VALUE, which returns the g1.f_2.g result, and the default branch, which returns
     * Unit.
     */
    override fun k(task: r5.h_2): Any? = when (kind) {
        CAMERA_X_INIT -> {
            val cameraX = owner as s
            val context = argument as Context?
            val executor = cameraX.d
            // Captures the start time before posting, so the runnable receives when initialisation
            // was requested.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            executor.execute(r_2(cameraX, context, executor, 1, task, elapsedRealtime))
            "CameraX initInternal"
        }
        SURFACE_RECREATION -> {
            val request = owner as v1_2
            @Suppress("UNCHECKED_CAST")
            (argument as AtomicReference<Any?>).set(task)
            "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
        }
        PENDING_VALUE -> {
            val holder = owner as l0_2
            // Calls c on any earlier pending task before replacing the holder, so at most one
            // pending value is kept.
            val pending = holder.b as l6.b_2?
            if (pending != null) {
                (pending.a as r5.h_2).c()
            }
            val value = argument
            holder.b = l6.b_2(task, value)
            g1.f_2.g(value, "PendingValue ")
        }
        CAMERAPIPE_DEFERRED -> {
            val camera = owner as c0_2
            @Suppress("UNCHECKED_CAST")
            val captureCallbacks = argument as ArrayList<Any?>
            // Wraps the task and camera in one callback, stores it in the shared list and
            // registers it with the camera on the wo.a_2.a() executor.
            val callback = g1.i_2(task, camera)
            captureCallbacks.add(callback)
            camera.y(wo.a_2.a(), callback)
            "waitForCaptureResult"
        }
        PROVIDE_SURFACE -> {
            val v: d0_2 = owner as d0_2
            val surface = argument as Surface?
            rb_2.o("TextureViewImpl", "Surface set on Preview.")
            // Passes the surface plus an x_2 wrapper around the task to v.h.b on the wo.a_2.a()
            // executor.
            v.h.b(surface, wo.a_2.a(), x_2(task, 1))
            "provideSurface[request=" + v.h + " surface=" + surface + "]"
        }
        else -> {
            val executor = owner as Executor
            @Suppress("UNCHECKED_CAST")
            val block = argument as () -> Any?
            val job = AtomicBoolean(false)
            task.a(l9.o_2(job, 1), l.INSTANCE)
            executor.execute(ah0.e_2(job, task, block))
            Unit
        }
    }

    /**
     * Reads the Context from the container, derives a version from it through the argument and
     * pairs that version with the owner's name.
     */
    override fun o(container: a1_2): Any? {
        val name = owner as String?
        val version = (argument as ns.d_2).e(container.a(Context::class.java) as Context)
        return ns.a_2(name, version)
    }

    override fun onApplyWindowInsets(view: View, insets: x1_2): x1_2 =
        DefaultInAppMessageViewWrapper.m(owner as DefaultInAppMessageViewWrapper, argument as View, view, insets)

    override fun onComplete(task: j_2) {
        (owner as com.google.firebase.messaging.g_2).a(argument as Intent?)
    }

    /**
     * Kind 8 parses a moving-position response, kind 9 a region-log response; any other kind is
     * handled as a POI response.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            MOVING_POSITION_RESPONSE -> PositionsManager.B(
                owner as MovingPosition?,
                argument as PositionsManager?,
                response as String?
            )
            REGION_LOGS_RESPONSE -> @Suppress("UNCHECKED_CAST") Woosmap.e(
                owner as Woosmap?,
                argument as ArrayList<WoosmapProvider.RegionLogReadyListener>?,
                response as String?
            )
            else -> PositionsManagerCore.o(
                owner as POI?,
                argument as PositionsManagerCore?,
                response as String?
            )
        }
    }

    /**
     * Codes are sparse, and kinds without a name here fall into each method's else branch. For
     * example, e() treats every kind except 23 as the invalid-payload branch.
     */
    companion object {
        private const val CAMERA_X_INIT = 2
        private const val PROPAGATE_UP = 3
        private const val SURFACE_RECREATION = 4
        private const val REMOVE_PENDING_REQUEST = 7
        private const val MOVING_POSITION_RESPONSE = 8
        private const val REGION_LOGS_RESPONSE = 9
        private const val PENDING_VALUE = 13
        private const val CAMERAPIPE_DEFERRED = 14
        private const val PROVIDE_SURFACE = 15
        private const val DIDOMI_CALLBACK = 19
        private const val CREATE_LIFECYCLE_OBSERVER_LIFECYCLE_OBSERVER = 20
        private const val COROUTINE_FUTURE = 21
        private const val DELETE_EVENTS = 23
        private const val UPDATE_FETCH_STATUS = 28
    }
}
