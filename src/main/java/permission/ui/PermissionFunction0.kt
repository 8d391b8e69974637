package permission.ui

import fr.rallelix.mcdplus.sips.acs.ACSWebViewFragment
import helpers.parseAcsData

/**
 * A single Function0 dispatches on switchId. The receiver must be the type its branch casts to,
 * otherwise a ClassCastException is thrown.
 */
public class PermissionFunction0(private val receiver: Any, private val switchId: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (switchId) {
    2 -> parseAcsData((receiver as ACSWebViewFragment).requireActivity().intent)
    // RestaurantViewBinder's CheckoutHandler: the clear-cart ref's "nothing pending yet" value, which no flow runs.
    20 -> Unit
    else -> (receiver as Iterable<*>).iterator()
  }
}
