/*
 * A no-argument callback bound to the details fragment, whose behaviour is chosen by kind. Kind 0
 * packs the navigation origin and address into an argument list. Every other kind reads the typed
 * details text and launches a view-model coroutine that carries the details, the edit mode and the
 * address.
 */
package app.delivery.nav

import app.capture.tree.ScreenshotLambda
import app.ui2.buildArgList
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment

// kind 0 builds the arguments from the navigation args, any other kind submits the address details.
class AddressSubmitLambda constructor(val fragment: DeliveryLocationDetailsFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val origin = fragment.args.origin
                val address = fragment.args.address
                return buildArgList(origin, address)
            }
            else -> {
                val viewModel = fragment.viewModel
                val address = fragment.args.address
                // Submission therefore needs the layout's edit text in place; without it, the call
                // throws instead of sending empty details.
                val editText = fragment.binding.addressDetailsLayout.editText
                    ?: throw IllegalStateException("No EditText found! Make sure it has been added first.")
                val details = editText.text.toString()
                val editMode = fragment.args.editMode
                viewModel.launch(ScreenshotLambda(viewModel, details, editMode, address, null, 3))
                return Unit
            }
        }
    }
}
