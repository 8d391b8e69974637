/*
 * Base for layout-based fragments: the given layout is inflated, and the combined view model list
 * is observed after the view is created. The stored alert dialog handle is dismissed on refresh.
 */
package app.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.concurrency.ErrorHandlingViewModel
import app.dialogs.AlertDialogHandle
import java.util.concurrent.atomic.AtomicReference
import app.dialog2.observeViewModels

abstract class ComposeFragment(contentLayoutId: Int) : Fragment(contentLayoutId), NetworkResponse {

    private val dialogRef = AtomicReference<AlertDialogHandle?>()

    final override fun setListener(handle: AlertDialogHandle) {
        dialogRef.set(handle)
    }

    /**
     * The view models observed: most subclasses give them as [items]; some name them [errorHandlingViewModels]
     * (AccountDeepLinkFragment), [getViewModels] (LoyaltyBarCodeFragment), [viewModels] (OnBoardingFragment) or
     * [modules] (FidelitySettingsFragment), which the default here lists.
     */
    override val items: List<Any> get() = errorHandlingViewModels() + getViewModels() + viewModels() + modules()

    /**
     * Each hook returns an empty list by default, so a subclass that overrides none of them
     * observes nothing through items.
     */
    open fun errorHandlingViewModels(): List<ErrorHandlingViewModel> = emptyList()

    open fun getViewModels(): List<Any> = emptyList()

    open fun viewModels(): List<Any> = emptyList()

    open fun modules(): List<Any> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists; a subclass that overrides this must call super to
        // keep the observation.
        observeViewModels(items, this)
    }

    final override fun refresh() {
        // Taking and clearing the handle at once dismisses each dialog at most once.
        val handle = dialogRef.getAndSet(null)
        handle?.dismiss()
    }
}
