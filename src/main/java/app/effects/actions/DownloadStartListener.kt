/*
 * Opens PDF downloads from the WebView in an app the user picks, and only logs any other download.
 * It builds a VIEW intent from the URL and MIME type, wraps it in a chooser whose title comes from
 * resources, and starts it from the fragment. If no app can handle it, the error is logged instead
 * of thrown.
 */
package app.effects.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import logging.Logger
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment

class DownloadStartListener(private val fragment: GenericWebViewFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Throws when the WebView passes a null URL, so the code below can use url as non-null.
        url!!

        Logger.d("download via url : $url for mime type $mimetype")

        // This is an exact string match, so a null mimetype or one with parameters opens nothing.
        if (mimetype == "application/pdf") {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), mimetype)
            val title = fragment.context!!.resources.getString(R.string.pdf_chooser)
            // Create intent to show chooser
            val chooser = Intent.createChooser(intent, title)
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                fragment.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Logger.e(
                    e,
                    "activity not found to open $url and mime tyoe : $mimetype"
                )
            }
        }
    }
}
