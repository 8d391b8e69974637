/*
 * Full-screen fragment base whose whole view is a ComposeView showing the subclass's Screen
 * through Content. Items start empty, so nothing is observed unless a subclass overrides items.
 * The alert dialog handle given to setListener is dismissed once by refresh.
 */
package app.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.dialogs.AlertDialogHandle
import java.util.concurrent.atomic.AtomicReference
import app.dialog2.observeViewModels

abstract class ComposeScreenFragment : Fragment(), NetworkResponse {

    private val dialogRef = AtomicReference<AlertDialogHandle?>()

    final override fun setListener(handle: AlertDialogHandle) {
        dialogRef.set(handle)
    }

    override val items: List<Any> get() = listOf()

    @Composable
    open fun Content() = Screen()

    @Composable
    abstract fun Screen()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Makes the ComposeView move as a single unit in fragment transitions instead of having
        // its children handled separately.
        isTransitionGroup = true
        // Ties disposal of the composition to the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Inside apply, a bare Content() is the ComposeView's own (which runs this content again).
            this@ComposeScreenFragment.Content()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels(items, this)
    }

    final override fun refresh() {
        val handle = dialogRef.getAndSet(null)
        handle?.dismiss()
    }
}
