package fr.rallelix.mcdplus.ui.account.trusteddevices

import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * The trusted devices fragment's second action (openDidomiSettings, nowhere). Written: what it opens is the inner
 * NavHost's second step (app.dispatch6.DidomiSupport.trustedDevicesScreen), the deletion, which stays out (Compose
 * compiler output); no built code sends the event that calls it (TrustedDevicesEvent.GoToDeletion), so it only
 * says so.
 */
internal fun Fragment.openDidomiSettings() {
    Timber.w("trusted devices: the deletion step is not built")
}
