/*
 * Bottom sheet base that renders a subclass's Compose Screen and observes its items after the view
 * is created. When fullScreen is set, the Screen sits inside a full-height scroll container. The
 * cancelable flag decides whether a show listener is attached to the dialog. An alert dialog
 * handle stored by setListener is dismissed once by refresh.
 */
package app.register

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialogs.AlertDialogHandle
import java.util.concurrent.atomic.AtomicReference
import app.dialog2.observeViewModels

abstract class ComposeDialogFragment(
    private val cancelable: Boolean = false,
    private val fullScreen: Boolean = false
) : BottomSheetDialogFragment(), NetworkResponse {

    /** The flags form its subclasses call (DeliveryEligibilityErrorBottomSheetDialogFragment: `(1)`); inferred: bit 0 is [cancelable]. */
    constructor(flags: Int) : this(cancelable = flags and 1 != 0)

    private val dialogRef = AtomicReference<AlertDialogHandle?>()

    final override fun setListener(handle: AlertDialogHandle) {
        dialogRef.set(handle)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            if (cancelable) {
                // Any failure while attaching the listener is swallowed, so the dialog is still
                // returned without it.
                runCatching {
                    it.setOnShowListener(BottomSheetShowListener(it))
                }
            }
        }

    @Composable
    open fun Content() = Screen()

    @Composable
    abstract fun Screen()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside apply, a bare Content() is the ComposeView's own (which runs this content again).
                this@ComposeDialogFragment.Content()
            }
        }
        if (fullScreen) {
            // Full screen wraps the ComposeView in a NestedScrollView that fills its parent, so
            // content taller than the sheet can scroll.
            return NestedScrollView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(composeView)
            }
        }
        return composeView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels(items, this)
    }

    final override fun refresh() {
        // Clearing the handle before dismissing means a second refresh finds null and does
        // nothing.
        val handle = dialogRef.getAndSet(null)
        handle?.dismiss()
    }
}
