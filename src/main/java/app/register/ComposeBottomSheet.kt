package app.register

import android.os.Bundle
import android.view.View
import base.BaseDialogFragment
import app.dialogs.AlertDialogHandle
import java.util.concurrent.atomic.AtomicReference
import app.dialog2.observeViewModels

abstract class ComposeBottomSheet : BaseDialogFragment(), NetworkResponse {

    /**
     * Only the latest handle is kept. Setting a new one does not dismiss the previous one.
     */
    private val dialogRef = AtomicReference<AlertDialogHandle?>()

    final override fun setListener(handle: AlertDialogHandle) {
        dialogRef.set(handle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels(items, this@ComposeBottomSheet)
    }

    final override fun refresh() {
        // getAndSet clears the handle, so each handle is dismissed at most once, even across
        // concurrent refreshes.
        val handle = dialogRef.getAndSet(null)
        handle?.dismiss()
    }
}
