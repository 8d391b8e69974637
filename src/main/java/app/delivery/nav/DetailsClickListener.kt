/*
 * A click listener for the details fragment whose action is chosen by kind. Kind 0 navigates up,
 * kind 1 submits the typed details as a DEFAULT-type address, and kind 2 asks for delete
 * confirmation. Any other kind starts an ApiInvocationLambda coroutine. Each action reads the
 * fragment's view model, binding and arguments at click time, not at construction.
 */
package app.delivery.nav

import android.view.View
import app.ui2.FragmentResultUtils
import app.ui3.ConfirmationDialogFactory
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment
import androidx.navigation.fragment.NavHostFragment

// One click handler per fragment action, selected by kind.
class DetailsClickListener constructor(val fragment: DeliveryLocationDetailsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            1 -> {
                val viewModel = fragment.viewModel
                val editText = fragment.binding.addressDetailsLayout.editText
                    ?: throw IllegalStateException("No EditText found! Make sure it has been added first.")
                val details = editText.text.toString()
                // Setting the type before the launch means anything reading the view model's type
                // afterwards sees DEFAULT, not the value the type chooser last stored.
                viewModel.type = DeliveryAddressType.DEFAULT
                viewModel.launch(ContinueClickLambda(viewModel, details, false, null))
            }
            2 -> {
                // The listener is registered before navigating to the dialog, so the dialog's
                // result under this key reaches DetailsDialogLambda kind 0, which then clears the
                // listener.
                FragmentResultUtils.setFragmentResultListener(fragment, "MESSAGE_DIALOG_REQUEST_KEY", DetailsDialogLambda(fragment, 0))

                // Each context!! throws if the fragment is detached at click time.
                val message = fragment.context!!.resources.getString(R.string.confirm_delete_address)
                val positive = fragment.context!!.resources.getString(R.string.yes)
                val negative = fragment.context!!.resources.getString(R.string.no)
                val directions = ConfirmationDialogFactory.create(message, null, positive, negative, false, null, 0x3f2)
                NavHostFragment.findNavController(fragment).navigate(directions)
                val viewModel = fragment.viewModel
                // This coroutine starts as soon as navigate returns, not after the user answers
                // the dialog.
                viewModel.launch(DeleteClickLambda(viewModel, null, 1))
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.launch(ApiInvocationLambda(viewModel, null, 0))
            }
        }
    }
}
