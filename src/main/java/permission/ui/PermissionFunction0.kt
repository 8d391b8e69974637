package permission.ui

import fr.rallelix.mcdplus.sips.acs.ACSWebViewFragment
import helpers.parseAcsData
import screens.ContentViewModel

/**
 * A single Function0 dispatches on switchId. The receiver must be the type its branch casts to,
 * otherwise a ClassCastException is thrown.
 */
public class PermissionFunction0(private val receiver: Any, private val switchId: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (switchId) {
    2 -> parseAcsData((receiver as ACSWebViewFragment).requireActivity().intent)
    20 -> {
      val viewModel = receiver as ContentViewModel
      viewModel.launchAction { viewModel.reload() }
      Unit
    }
    else -> (receiver as Iterable<*>).iterator()
  }
}
