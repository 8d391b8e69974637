package statusbar

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Written from the restaurants screen's call: dark status bar icons over the screen's light top (inferred from
 * the screen's light app bar).
 */
fun Fragment.setupStatusBar() {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
