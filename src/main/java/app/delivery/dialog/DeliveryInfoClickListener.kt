/*
 * Handles clicks in the delivery info dialog, and the mode given at construction picks the action.
 * Mode 0 shows the terms: it opens an in-app web page when the nav args carry CGU content, and
 * otherwise opens a custom tab on a URL from a string resource. Mode 1 dismisses the dialog. Every
 * other mode saves the checkbox state on the fragment and then navigates through acceptCgu.
 */
package app.delivery.dialog

import android.view.View
import app.customtab.CustomTabLauncher
import app.ui.input.DispatchingFunction1
import app.ui3.CameraSelectionUtils
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.payment.delivery.DeliveryInfoDialogFragment
import androidx.navigation.fragment.NavHostFragment

class DeliveryInfoClickListener(
    val fragment: DeliveryInfoDialogFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val args = fragment.navArgs.value
                val content = args.cguView?.content
                if (content != null) {
                    NavHostFragment.findNavController(fragment)
                        .openWebPage(CameraSelectionUtils.createWebPage(content))
                } else {
                    CustomTabLauncher.openUrl(
                        fragment.requireContext(),
                        fragment.context!!.resources.getString(R.string.stuart_cgv_url),
                        DispatchingFunction1(fragment, 16),
                    )
                }
            }
            1 -> {
                fragment.dismiss()
            }
            else -> {
                // The checkbox value is copied to the fragment before navigation starts, so the
                // flag is already set when acceptCgu runs.
                fragment.cguAccepted = fragment.binding.deliveryAcceptCguCheckbox.isChecked
                NavHostFragment.findNavController(fragment)
                    .acceptCgu()
            }
        }
    }
}
