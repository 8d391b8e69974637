/*
 * One-shot fragment result handler. It unregisters itself, then starts QR code processing on the
 * presenter when the tutorial reports it was displayed.
 */
package tutorial.flow

import android.os.Bundle
import app.ui2.FragmentResultUtils
import fr.rallelix.mcdplus.ui.order.pods.PodsFragment

class TutorialResultListener(private val fragment: PodsFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // The listener is removed before the result is read, so it runs at most once per
        // registration whatever the flag says.
        FragmentResultUtils.clearFragmentResultListener(fragment, "TUTORIAL_DISPLAYED_REQUEST_KEY")
        // getBoolean returns false when the key is absent, so a missing flag skips navigation.
        if (result.getBoolean("TUTORIAL_DISPLAYED_RESULT")) {
            val presenter = fragment.presenter
            presenter.launch { presenter.goToQRCodeProcessing() }
        }
    }
}
