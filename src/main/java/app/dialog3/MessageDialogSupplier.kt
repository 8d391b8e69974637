package app.dialog3

import fr.rallelix.mcdplus.ui.dialog.MessageDialog
import app.util3.a_2
import app.util3.z_2

// Lazy initializers of MessageDialog: variant 0 yields the dialog's listener,
// any other variant a z_2 set up with the short animation time.
class MessageDialogSupplier(val dialog: MessageDialog, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> return dialog.listener
            else -> {
                val result = z_2()
                // Throws if the dialog has no context yet, so this must only run once the dialog
                // is attached.
                val context = dialog.context!!
                // config_shortAnimTime is a framework integer resource holding a duration in
                // milliseconds.
                result.U(context.resources.getInteger(android.R.integer.config_shortAnimTime))
                result.S(a_2())
                return result
            }
        }
    }
}
