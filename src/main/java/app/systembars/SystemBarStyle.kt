package app.systembars

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Lets the screen draw behind the status and navigation bars. Written from its one caller,
 * DeliveryLocationSelectionFragment, which calls it with no argument and then pads its app bar and
 * suggestions list by the window insets itself; what the style holds beyond edge-to-edge drawing
 * (colours, icon tints) is not shown anywhere, so nothing more is set here (inferred).
 */
fun Fragment.applySystemBarStyle() {
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
}
