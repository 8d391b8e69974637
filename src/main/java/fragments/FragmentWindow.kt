package fragments

import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Puts the hosting activity's window in full-screen mode (status and navigation bars hidden, shown again by a
 * swipe) or takes it out. Written: the function existed nowhere; its one caller, LoyaltyBarCodeFragment, sets it
 * in onCreate and never unsets it, so the mode is inferred to last as long as the fragment: the bars come back
 * when the fragment is destroyed.
 */
fun Fragment.setFullScreenMode(enabled: Boolean) {
    val window = requireActivity().window
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (enabled) {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        })
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * Runs [onBack] instead of the default back navigation while the fragment's view lives. Written: the function
 * existed nowhere; LoyaltyBarCodeFragment calls it from onViewCreated with the same rule as its on-screen back
 * button.
 */
fun Fragment.setOnBackPressed(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
}
