/*
 * Bridges a text field's state to the platform input method for one View. Text and editor
 * snapshots go straight into cached fields, weakly held connections and a lock-guarded
 * inputConnection, while start, stop and keyboard requests go into a command queue. That queue is
 * flushed by one task scheduled on the Choreographer executor. updateState picks the cheapest IME
 * update for a change: selection only, a full input restart, or a per-connection state push.
 */
package app.textinput.compat

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import app.graphics2.Rect2
import app.ui.input.CounterHolder
import app.ui.RunnableTask
import app.bridge.zipline.ScreenLambda
import flows.AnimationBookingDetailsLayout
import app.core.CommandQueue
import app.core.TextLayout
import app.core.TextRange
import com.google.common.reflect.h0_2
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class PlatformTextInputAdapter(val view: View, composeView: AndroidComposeView) :
    SubscriptionHandle {
    /**
     * Weak references let connections be collected without unregistering; cleared entries are
     * skipped wherever the list is walked.
     */
    val weakInputConnections = mutableListOf<WeakReference<TextInputConnection>>()

    var started = false
    var textFieldValue = TextFieldValue("", selection = TextRange.Zero)
    var imeOptions = ImeOptions.Default
    /**
     * Starts as a no-op handler; startInputWithConfig installs the real one and stopInput swaps in
     * another no-op.
     */
    var onEditCommand: Function1<*, *> = UnitLambda.LIST_NOOP_START
    var onImeAction: Function1<*, *> = UnitLambda.INT_NOOP_START

    /**
     * Looked up on first use only, with no synchronization, so access stays on one thread.
     */
    val inputMethodManager by lazy(mode = LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    val compatInputMethodHelper = h0_2(view)
    val inputConnection = AnimationBookingDetailsFactory(composeView, compatInputMethodHelper)
    var cursorRect: Rect? = null
    /**
     * Choreographer.getInstance() returns the calling thread's Choreographer, so the adapter must
     * be built on a Looper thread.
     */
    val executor = ChoreographerHolder(Choreographer.getInstance(), 0)

    /**
     * Command queue backed by an initial array of 16 slots.
     */
    val commandQueue = CommandQueue(arrayOfNulls<TextInputCommand>(16))
    /**
     * Non-null while a flush task is scheduled; enqueueRequest schedules a new one only when this
     * is null.
     */
    var pendingFlush: RunnableTask? = null

    /**
     * All changes to the state to input service goes through this function.
     */
    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        // Compared with the cached value before it is overwritten, so these reflect the change
        // since the last state this adapter saw, not since oldValue.
        val wasSelectionChanged = textFieldValue.selection != newValue.selection
        val wasCompositionChanged = textFieldValue.composition != newValue.composition

        // Cache the new value
        textFieldValue = newValue

        // Check the weakly held references for any that are still open and send them updates
        weakInputConnections.forEach {
            it.get()?.value = newValue
        }

        // Cleared under the connection's lock so a reader never sees old and new editor fields
        // mixed; updateEditorInfo refills them.
        synchronized(inputConnection.lock) {
            inputConnection.value = null
            inputConnection.offsetMapping = null
            inputConnection.layoutResult = null
            inputConnection.transform = UnitLambda.FLOAT_ARRAY_NOOP_START
            inputConnection.innerBounds = null
            inputConnection.outerBounds = null
        }

        // E.g. cached selection 2..2 and a new selection 4..4 with no composition reports (4, 4,
        // -1, -1) to the IME.
        if (oldValue == newValue) {
            if (wasSelectionChanged || wasCompositionChanged) {
                // Only the selection or composition changed, so just report them to the IME
                ((compatInputMethodHelper.c as Lazy<*>).value as InputMethodManager).updateSelection(
                    compatInputMethodHelper.b as View,
                    newValue.selection.start,
                    newValue.selection.end,
                    textFieldValue.composition?.start ?: -1,
                    textFieldValue.composition?.end ?: -1
                )
            }
            // Same value, so the rest of the IME state doesn't need an update
            return
        }

        // Restart if the text changed, or the composition changed while the selection stayed
        if (oldValue != null) {
            // Skipped when oldValue is null. Since && binds tighter than ||, a text change alone
            // restarts, and the restart returns before connections are notified.
            if (oldValue.text != newValue.text ||
                oldValue.selection == newValue.selection
                && oldValue.composition != newValue.composition
            ) {
                ((compatInputMethodHelper.c as Lazy<*>).value as InputMethodManager)
                    .restartInput(compatInputMethodHelper.b as View)
                return
            }
        }
        // After this point we should safely be able to just notify the IME about the new
        // state, like selection/cursor position and composing region.
        weakInputConnections.forEach {
            // Connections receive the cached value, which equals newValue at this point.
            it.get()?.let { connection ->
                connection.onStateUpdated(textFieldValue, compatInputMethodHelper)
            }
        }
    }

    /**
     * Unlike startInputWithConfig, cached value, options and handlers are left unchanged.
     */
    override fun startInput() {
        enqueueRequest(TextInputCommand.StartInput)
    }

    /**
     * Handlers and cursorRect are reset at once, while the StopInput command itself waits for the
     * next flush.
     */
    override fun stopInput() {
        started = false
        onEditCommand = UnitLambda.LIST_NOOP_END
        onImeAction = UnitLambda.INT_NOOP_END
        cursorRect = null
        enqueueRequest(TextInputCommand.StopInput)
    }

    override fun showKeyboard() {
        enqueueRequest(TextInputCommand.ShowKeyboard)
    }

    override fun hideKeyboard() {
        enqueueRequest(TextInputCommand.HideKeyboard)
    }

    override fun updateEditorInfo(
        value: TextFieldValue,
        offsetMapping: FlowWrapper,
        layoutResult: TextLayout,
        transform: AnimationBookingDetailsLayout,
        innerBounds: Rect2,
        outerBounds: Rect2,
    ) {
        synchronized(inputConnection.lock) {
            inputConnection.value = value
            inputConnection.offsetMapping = offsetMapping
            inputConnection.layoutResult = layoutResult
            inputConnection.transform = transform
            inputConnection.innerBounds = innerBounds
            inputConnection.outerBounds = outerBounds

            // Snapshot fields are always stored, but update() runs only when monitoring is on or a
            // request is pending.
            if (inputConnection.monitorEnabled || inputConnection.hasPendingRequest) {
                inputConnection.update()
            }
        }
    }

    override fun updateCursorRect(rect: Rect2) {
        // Each edge is rounded to the nearest integer, e.g. left 3.4 becomes 3 and right 7.6
        // becomes 8.
        cursorRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt(),
        )
        // Only when no connection is registered is the view asked to scroll a copy of the rect on
        // screen.
        if (weakInputConnections.isEmpty()) {
            cursorRect?.let {
                view.requestRectangleOnScreen(Rect(it))
            }
        }
    }

    override fun startInputWithConfig(
        value: TextFieldValue,
        options: ImeOptions,
        editCommandHandler: ScreenLambda,
        imeActionHandler: CounterHolder,
    ) {
        // Cached fields are set before the command is queued, so the later flush sees them.
        started = true

        // Update the cached fields...
        textFieldValue = value
        imeOptions = options
        onEditCommand = editCommandHandler
        onImeAction = imeActionHandler

        enqueueRequest(TextInputCommand.StartInput)
    }

    /**
     * Coalesces requests: several calls before a flush all land in the queue, but only the first
     * schedules a RunnableTask.
     */
    fun enqueueRequest(request: TextInputCommand) {
        commandQueue.enqueue(request)

        // Schedule a single flush of the queued commands
        val pending = pendingFlush
        if (pending == null) {
            RunnableTask(this, 21).apply {
                executor.execute(this)
                pendingFlush = this
            }
        }
    }
}
