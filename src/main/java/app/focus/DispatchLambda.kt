/*
 * Packs several unrelated zero-argument actions into one function class: invoke() switches on id
 * and casts receiver to the type that branch expects, so id and receiver must be paired correctly
 * when an instance is made or the cast throws at call time. Some branches return a computed value,
 * such as a copied size list, a visibility check, a decoded body or a settings factory. The others
 * run a side effect and return Unit.
 */
package app.focus

import android.app.Application
import android.os.Trace
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.window.PopupLayout
import app.compose.state.LazyColumnScrollWatcher
import app.developer.PreferencesViewModelFactory
import app.di7.ServiceLocator
import app.graphics.LayoutNodeScrollInfo
import app.network.NetworkEvent
import app.pods.PodChoice
import app.startup.AppStartup
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import crashlog.Registry
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import melbetix.LeakDetector
import scroll.ScrollTracker

class DispatchLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {

        when (id) {

            0 -> {
                return receiver as v3.c_2
            }
            1 -> {
                val watcher = receiver as LazyColumnScrollWatcher
                val runCatching = runCatching {
                    // The copy is taken under the itemSizes lock, so other code holding the same
                    // lock cannot change it partway through. Each item index from 0 to the last
                    // keeps its size at that position (0 if never measured), as restoreState reads it.
                    synchronized(watcher.itemSizes) {
                        // Count is the last key plus one, assuming keys come in ascending order;
                        // with keys 2 and 5 it is 6, giving a six-entry list, and an empty store
                        // gives an empty list.
                        val count = if (watcher.itemSizes.size() == 0) 0 else watcher.itemSizes.keyAt(watcher.itemSizes.size() - 1) + 1
                        val sizes = ArrayList<Int>(count)
                        for (index in 0..<count) {
                            sizes.add(watcher.itemSizes.get(index))
                        }
                        sizes
                    }
                }

                // A failure inside the copy is logged, and getOrNull then yields null, so callers
                // see null instead of an exception.
                runCatching.exceptionOrNull()?.let {
                    LazyColumnScrollWatcher.LOG2.d("registerProvider", it)
                }
                return runCatching.getOrNull()
            }
            2 -> {
                val popup = receiver as PopupLayout
                val coordinates = PopupLayout.i(popup)
                // True only when coordinates exist, their l() check passes and the content size
                // has been set; a null at any step gives false.
                return coordinates != null && coordinates.l() && popup.popupContentSize != null
            }
            3 -> {
                // One null slot per flow in the receiver; an empty array of flows gives an empty
                // result.
                val arrayOfNulls = arrayOfNulls<PodChoice>((receiver as Array<Flow<*>>).size)
                return arrayOfNulls
            }
            4 -> {
                val responseBody = (receiver as NetworkEvent).responseBody
                // A missing body stays null; otherwise the bytes are decoded as UTF-8.
                return responseBody?.let { String(it, Charsets.UTF_8) }
            }
            5 -> {
                return (receiver as Registry).current
            }
            6 -> {
                LeakDetector.install((receiver as AppStartup).application as Application)
                return Unit
            }
            7 -> {
                (receiver as u3.d0_2).k1()
                return Unit
            }
            8 -> {
                val dispatcher = receiver as x4.b_2
                dispatcher.g = null
                // endSection sits in finally so the trace section is closed even if a() throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            9 -> {
                // The weak reference may already be cleared, and then nothing is removed or
                // logged.
                val node = (receiver as WeakReference<*>).get() as LayoutNode?
                if (node != null) {
                    val watchers = LayoutNodeScrollInfo.scrollWatchers
                    // remove yields null when the node had no tracker, so the log then shows
                    // "removed null".
                    val removed = watchers.remove(node) as ScrollTracker?
                    LayoutNodeScrollInfo.LOG.info("scrollWatchers num = " + watchers.size + ", removed " + removed)
                }
                return Unit
            }
            else -> {
                // Any id other than 0 to 9 lands here and builds a factory from the cached
                // settings for the activity's application context.
                return PreferencesViewModelFactory(ServiceLocator.cache.obtainCache((receiver as DeveloperActivationActivity).applicationContext).settings)
            }
        }
    }
}
