package app.dialogs

/** An alert dialog shown over a screen; the screen keeps the latest one and dismisses it on refresh. */
fun interface AlertDialogHandle {
    fun dismiss()
}
