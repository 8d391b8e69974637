package app.register

import app.dialogs.AlertDialogHandle

/**
 * A screen of the fragment bases here (ComposeFragment, ComposeScreenFragment, ComposeDialogFragment,
 * ComposeBottomSheet): it lists the view models it observes, keeps the latest alert dialog that
 * observation shows, and dismisses it on refresh.
 */
interface NetworkResponse {
    val items: List<Any>

    fun setListener(handle: AlertDialogHandle)

    fun refresh()
}
