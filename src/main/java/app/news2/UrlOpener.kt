package app.news2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController

/**
 * Opens a link that a screen shows (a restaurant's news link, written from the restaurant detail's call
 * `urlOpener.open(context, navController, url)`). Inferred: the link leaves the app for the device's browser, as
 * the detail's other outside action (the directions) does; the navigation controller is the caller's, for links
 * that stay in the app, which nothing here names.
 */
class UrlOpener {
    fun open(context: Context, navController: NavController, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // No installed app can open this link; the tap does nothing.
        }
    }
}
