// Left out of the build (build/left-out.txt): the first commit's lines that the built FeesAndKeyDispatch.kt no
// longer holds (114 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of FeesAndKeyDispatch.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 9b675139,
// 9b66a07b, cd945634, 88c9e416, 106bc30f.
// What was dropped, and the proof: The object FeesAndKeyDispatch is a copy of androidx.core's KeyEventDispatcher
// that nothing calls: a repeat of the library. sumFees moved, unchanged, to app/ui2/SumFees.kt so that its callers
// compile.
package app.ui2
import android.app.ActionBar
import android.app.Dialog
import android.view.KeyEvent
import android.view.Window
import androidx.core.view.KeyEventDispatcher
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
fun FeesDetailsSheet(serviceFeeCents: Double?, close: () -> Unit) {
    Column {
        serviceFeeCents?.let {
            FeeRow(
                description = stringResource(
                    formatPrice(serviceFeeCents)
                )
            )
        }
    }
}
/**
 * Sums cents over choices that are neither hidden nor excluded, recursing into nested choices.
 */
fun List<CartChoice>.sumFees(): Int {
    val sum = filter { !it.isHidden && !it.isExcluded }
        .map { choice -> choice.price.toCents() * choice.quantity + choice.collectChoices().sumFees() }
}
/**
 * Reflection results are cached process-wide. Each lookup runs once, and a failed lookup stays
 * null without being retried.
 */
object FeesAndKeyDispatch {
    var onKeyListenerField: Field? = null
    var dialogKeyLookedUp = false
    var onMenuKeyEventMethod: Method? = null
    var menuKeyLookedUp = false
    /**
     * Dispatch a [KeyEvent] alongside a [Window.Callback], in order to provide a
     * compatibility implementation of [android.view.KeyEvent.Callback.onKeyDown],
     * [android.view.KeyEvent.Callback.onKeyLongPress],
     * [android.view.KeyEvent.Callback.onKeyUp], and
     * [android.view.KeyEvent.Callback.onKeyMultiple] events to
     * [android.view.View] hierarchies.
     */
    fun dispatchKeyEventCompat(
        keyDispatcherCompat: KeyEventDispatcher.Component?,
        view: View?,
        callback: Window.Callback?,
        event: KeyEvent
    ): Boolean {
        // If no delegate was given, return false.
        if (keyDispatcherCompat == null) {
        }
        // If we're using Android P and above, we treat the delegate as the implementation and
        // call the superDispatchKeyEvent() method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and above the delegate handles everything, so the compatibility path below runs
            // only on older versions.
            return keyDispatcherCompat.superDispatchKeyEvent(event)
        }
        val keyEventProcessed: Boolean
        // First let's process it as an Activity
        if (callback is Activity) {
            val activity = callback
            // Notifies the activity of user interaction before any handler sees the key.
            activity.onUserInteraction()
            val window = activity.window
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar = activity.actionBar
                // The menu key goes to the action bar first; if the action bar consumes it, the
                // window never receives it.
                if (event.keyCode == KeyEvent.KEYCODE_MENU
                    && actionBar != null && callOnMenuKeyEvent(
                        actionBar,
                        event
                    )
                ) {
                }
            }
            // Dispatch order is the window's view hierarchy, then unhandled-key listeners on the
            // decor view, then the activity's own key callbacks.
            keyEventProcessed = if (window.superDispatchKeyEvent(event)) {
                true
            } else {
                val decorView = window.decorView
                ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event) ||
                    event.dispatch(activity, decorView?.keyDispatcherState, activity)
            }
        } else if (callback is Dialog) {
            // Now let's process it as a Dialog
            val listener = getKeyListener(callback)
            // The dialog's OnKeyListener decides first; when it returns true, dispatch stops
            // there.
            keyEventProcessed = if (listener == null || !listener.onKey(
                    callback,
                    event.keyCode, event
            ) {
                // Assumes the dialog has a window and throws if it does not.
                val window = callback.window!!
                if (window.superDispatchKeyEvent(event)) {
                } else {
                    val decorView = window.decorView
                    ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event) ||
                        event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            } else {
                // If the callback's KeyListener processed the event, we're done
            }
        } else if (view != null && ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event)) {
            // Otherwise attempt to use the View as the fallback
        } else {
            keyEventProcessed = keyDispatcherCompat.superDispatchKeyEvent(event)
        }
        return keyEventProcessed
    }
    // Offers the event to the view that captured its key code before regular dispatch
    fun dispatchUnhandledKeyEvent(view: View, evt: KeyEvent): Boolean {
        // On P and above this returns false and leaves unhandled keys to the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        } else {
            return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, evt)
        }
    }
    /**
     * Returns null when the field is absent or unreadable, or when no listener is set.
     */
    private fun getKeyListener(dialog: Dialog?): DialogInterface.OnKeyListener? {
        if (!dialogKeyLookedUp) {
            // Since we can't access the member object directly unless we use reflection, let's do
            // that instead.
            try {
                onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                onKeyListenerField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            // Set even after a failed lookup so an absent field is not searched for again.
            dialogKeyLookedUp = true
        }
        return if (onKeyListenerField != null) {
            try {
                onKeyListenerField!![dialog] as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
            }
        } else null
    }
    /**
     * The method is resolved against the first action bar's runtime class and reused afterwards. A
     * null result or a thrown exception counts as not handled.
     */
    private fun callOnMenuKeyEvent(actionBar: ActionBar, event: KeyEvent): Boolean {
        if (!menuKeyLookedUp) {
            try {
                onMenuKeyEventMethod = actionBar.javaClass.getMethod(
                    "onMenuKeyEvent",
                    KeyEvent::class.java
                )
            } catch (nsme: NoSuchMethodException) {
            }
            menuKeyLookedUp = true
        }
        return if (onMenuKeyEventMethod != null) {
            try {
                val handled = onMenuKeyEventMethod!!.invoke(actionBar, event)
                handled != null && handled as Boolean
            } catch (e: IllegalAccessException) {
                false
            } catch (e: InvocationTargetException) {
            }
        } else false
    }
}
