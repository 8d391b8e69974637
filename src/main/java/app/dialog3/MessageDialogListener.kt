package app.dialog3

import android.os.Parcelable

/**
 * Written from its callers: the message sheet (fr.rallelix.mcdplus.ui.dialog.MessageDialog) implements it and
 * hands its answers, yes to onPositive, no and back to onNegative, each with the sheet's payload, to the first
 * fragment of its parent manager when that fragment implements it, else to itself (its yes sends the result that
 * the screens under it listen for). Each answer does nothing unless its listener takes it.
 */
interface MessageDialogListener {
    fun onPositive(payload: Parcelable?) {}

    fun onNegative(payload: Parcelable?) {}
}
