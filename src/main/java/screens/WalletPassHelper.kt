package screens

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Adds a signed wallet pass (the JWT that FidelityApi.getWallet returns) to the phone's wallet.
 * Written: the class existed nowhere (its one caller, the wallet effect's SavePass event, see
 * app.events.handleActivityEvent and app.ui.compose2.SwitchLambda kind 22, wraps the call in runCatching and
 * shows error_save_pass when it throws). Inferred: the wallet's documented "save" link for a pass JWT,
 * opened with ACTION_VIEW (the wallet app or the browser takes it); the Play services Pay client
 * (PayClient.savePassesJwt) is not a dependency of this build. With nothing to open the link,
 * startActivity throws ActivityNotFoundException, which the caller turns into the error toast.
 */
object WalletPassHelper {
    @JvmStatic
    fun addPass(activity: Activity, jwt: String?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.google.com/gp/v/save/$jwt")))
    }
}
