package app.register

import android.content.Context
import android.content.Intent

/**
 * Lets the user pick the app that handles [intent] (the restaurant detail's directions), under [title]. Written from
 * that call; a context that is not an activity starts it as a new task.
 */
fun openChooser(context: Context, intent: Intent, title: String) {
    val chooser = Intent.createChooser(intent, title)
    if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
