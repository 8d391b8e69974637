package delivery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R

/**
 * Opens the delivery terms: CartRecapFragment hands this to its screen as the delivery banner's terms link
 * (goToCguAction). Written (it exists nowhere); inferred: it opens the delivery info dialog with the terms' page
 * (deliveryInfoDialogFragment, whose arguments hold cguView), the dialog the payment recap opens for delivery.
 */
fun Fragment.navigateToDeliveryCgu(cguView: String?) {
    findNavController().navigate(R.id.deliveryInfoDialogFragment, bundleOf("cguView" to cguView))
}
