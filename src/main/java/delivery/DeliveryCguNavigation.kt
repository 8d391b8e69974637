package delivery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.CGUView

/**
 * Opens the delivery terms: CartRecapFragment hands this to its screen as the eat-type chooser's terms link
 * (goToCguAction). Written (it exists nowhere); inferred: it opens the delivery info dialog with the terms' page
 * (deliveryInfoDialogFragment, whose argument cguView is a CGUView: the text goes in as its content), the dialog
 * the payment recap opens for delivery.
 */
fun Fragment.navigateToDeliveryCgu(cguView: String?) {
    findNavController().navigate(R.id.deliveryInfoDialogFragment, bundleOf("cguView" to CGUView(cguView)))
}
