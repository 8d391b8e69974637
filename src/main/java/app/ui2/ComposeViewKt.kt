/*
 * Provides small view and Compose helpers: a validate button whose label and icon flags come from
 * the UI state, two suspending waits, and a walk over a modifier node chain. The waits resume a
 * coroutine from a one-shot view callback, either the next layout change or the next animation
 * frame. They unregister that callback on cancellation, so the view keeps nothing for an abandoned
 * wait. The chain walk uses a version flag to choose between a reflected method and a direct
 * head-to-child loop. The file-level suppression lets it read NodeChain members that are not
 * otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("ComposeViewKt")

package app.ui2

import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import com.md.mcdonalds.gomcdo.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.graphics.ComposeReflection
import app.graphics.NodeChainMethods
import app.events3.UiState
import validation.ValidationState
import widgets.PrimaryButton

@Composable
fun validateButton(
    state: UiState,
    isOrdering: Boolean,
    onClick: () -> Unit,
) {
    // Both flags fall back to false when the state is not a ValidationState, so any other state
    // shows a plain button.
    val showHalalIcon: Boolean = if (state is ValidationState) state.isExpanded else false
    val itemInOptions: Boolean = if (state is ValidationState) state.isSelected else false
    // This runs in the composable body, so it logs on every recomposition as well as on the first
    // composition.
    Log.d("TAG", "ValidateButton() called with: state = $state, isOrdering = $isOrdering, onClick = $onClick")
    PrimaryButton(
        text = if (isOrdering) stringResource(R.string.all_validate) else stringResource(R.string.update),
        modifier = Modifier.fillMaxWidth(1f),
        showHalalIcon = showHalalIcon,
        itemInOptions = itemInOptions,
        onClick = onClick,
    )
}

/**
 * Suspends until the view has been laid out; returns at once if it already is.
 */
suspend fun awaitLayout(view: View) {
    // The early return covers only a view that is laid out with no pending layout pass; a view
    // with a queued layout waits for that pass.
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) return
    suspendCancellableCoroutine { cont ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener before resuming makes it fire once, so a second layout
                // change cannot resume the same continuation again.
                v.removeOnLayoutChangeListener(this)
                cont.resume(Unit)
            }
        }
        // The cancellation handler detaches the listener, so a cancelled wait leaves nothing
        // attached to the view.
        cont.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        view.addOnLayoutChangeListener(listener)
    }
}

/**
 * Suspends until the next animation frame of the view.
 */
suspend fun awaitAnimationFrame(view: View): Unit = suspendCancellableCoroutine { cont ->
    val runnable = Runnable {
        cont.resume(Unit)
    }
    // Cancelling removes the posted runnable, so the view does not keep a callback for a wait that
    // has already ended.
    cont.invokeOnCancellation { view.removeCallbacks(runnable) }
    view.postOnAnimation(runnable)
}

fun NodeChain.forEachNode(block: (Modifier.Node) -> Unit) {
    if (ComposeReflection.isComposeAtLeast110) {
        // Newer Compose versions are walked through a reflected method
        NodeChainMethods.headToTailMethod.invoke(this, block)
    } else {
        // This branch visits nodes from head and follows child links until null; an empty chain
        // calls block zero times.
        var nextNode: Modifier.Node? = head
        while (nextNode != null) {
            block(nextNode)
            nextNode = nextNode.child
        }
    }
}
