package fr.rallelix.mcdplus.ui.account.trusteddevices

import androidx.fragment.app.Fragment
import app.intents.NavigationIntents

/**
 * The trusted devices fragment's second action (openDidomiSettings, nowhere): the inner NavHost's backHome, what
 * follows the deletion of devices (app.trusteddevices.TrustedDevicesEffects). Written from what the code does there,
 * app.cards.ui.LambdaDispatcher kind 7 on TrustedDevicesFragment (left out): it restarts the app (R.id.restart_app),
 * here as the account menu's sign-out does it (a graph's action can't clear the task): the launch activity on a new
 * task that replaces this one.
 */
internal fun Fragment.openDidomiSettings() {
    startActivity(NavigationIntents.Default.create())
}
