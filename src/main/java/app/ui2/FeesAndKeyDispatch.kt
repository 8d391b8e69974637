package app.ui2

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import app.cart.CartChoice
import app.theme.LocalAppTypography
import app.ui.components.PrimaryButton
import app.ui3.VerticalSpacer
import com.md.mcdonalds.gomcdo.R
import formatting.formatPrice
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Composable
fun FeeRow(title: String, description: String) {
    Column {
        Text(
            text = title,
            fontWeight = FontWeight.Thin,
            style = LocalAppTypography.current.itemTitle
        )
        VerticalSpacer(R.dimen.small)
        Text(
            text = description,
            style = LocalAppTypography.current.itemBody
        )
    }
}

/**
 * The service fee row appears only when serviceFeeCents is non-null; the delivery fee row always
 * appears.
 */
@Composable
@Suppress("MagicNumber")
fun FeesDetailsSheet(serviceFeeCents: Double?, close: () -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.your_fees_details),
            style = LocalAppTypography.current.sectionTitle
        )

        @Suppress("MagicNumber")
        serviceFeeCents?.let {
            VerticalSpacer(R.dimen.normal)
            FeeRow(
                title = stringResource(R.string.service_fees),
                description = stringResource(
                    R.string.service_fees_description,
                    serviceFeeCents.formatPrice()
                )
            )
        }
        @Suppress("MagicNumber")
        VerticalSpacer(R.dimen.normal)
        FeeRow(
            title = stringResource(R.string.delivery_fees),
            description = stringResource(R.string.delivery_fees_description)
        )
        VerticalSpacer(R.dimen.huge)
        PrimaryButton(
            text = stringResource(R.string.understood),
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = close
        )
    }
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
            return false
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
                    return true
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
                )
            ) {
                // Assumes the dialog has a window and throws if it does not.
                val window = callback.window!!
                if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decorView = window.decorView
                    ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event) ||
                        event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            } else {
                // If the callback's KeyListener processed the event, we're done
                return true
            }
        } else if (view != null && ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event)) {
            // Otherwise attempt to use the View as the fallback
            return true
        } else {
            keyEventProcessed = keyDispatcherCompat.superDispatchKeyEvent(event)
        }
        return keyEventProcessed
    }

    // Offers the event to the view that captured its key code before regular dispatch
    fun dispatchUnhandledKeyEvent(view: View, evt: KeyEvent): Boolean {
        // On P and above this returns false and leaves unhandled keys to the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return false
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
                null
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
                false
            }
        } else false
    }


}
