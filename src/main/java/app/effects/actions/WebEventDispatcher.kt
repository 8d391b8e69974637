/*
 * Applies events to the fragment's WebView, and the kind set at construction decides how. Kind 0
 * expects a UiState and loads the state's URL and/or inline HTML. Any other kind expects a
 * SerializableUiState from the JavaScript bridge. It then either answers the page by calling its
 * JavaScript functions, or decodes a Base64 file into the cache directory and offers it through a
 * share chooser.
 */
package app.effects.actions

import android.content.ClipData
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import app.events3.SerializableUiState
import app.events3.UiState
import app.webbridge.EmptyToken
import app.webbridge.FileToShare
import app.webbridge.TokenRetrieved
import app.webbridge.WLBaseUrlRetrieved
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragmentState
import java.io.File
import java.io.FileOutputStream

class WebEventDispatcher(private val fragment: GenericWebViewFragment,
                         private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(e: Any) {
        when (kind) {
            0 -> {
                // The cast throws if a kind-0 dispatcher gets anything other than a UiState; a
                // UiState that is not a GenericWebViewFragmentState is ignored.
                e as UiState
                when (e) {
                    is GenericWebViewFragmentState -> {
                        if (e.url != null){
                            fragment.binding.webView.loadUrl(e.url)
                        }
                        // This is not an else branch: when both url and data are set, loadUrl is
                        // issued first and loadData second.
                        if (e.data != null) {
                            fragment.binding.webView.loadData(e.data, "text/html", "UTF-8")
                        }
                    }
                }
            }
            else -> {
                // The cast throws for events that are not SerializableUiState, and subtypes not
                // matched below are ignored.
                e as SerializableUiState
                when (e) {
                    is TokenRetrieved -> {
                        // The token is put inside single quotes in the script, so the page's
                        // sendAccessToken receives it as a string argument.
                        fragment.binding.webView.loadUrl("javascript:sendAccessToken('${e.token}')")
                    }
                    is EmptyToken -> {
                        // The page receives null as the token, with the 'EMPTY_TOKEN' marker as
                        // its second argument.
                        fragment.binding.webView.loadUrl("javascript:sendAccessToken(null, 'EMPTY_TOKEN')")
                    }
                    is WLBaseUrlRetrieved -> {
                        fragment.binding.webView.loadUrl("javascript:sendWLBaseURL('${e.url}')")
                    }
                    is FileToShare -> {
                        val context = fragment.requireContext()
                        // Only the last path segment is used so the file stays inside the cache directory
                        val cacheFile = File(context.cacheDir, File(e.fileName).name)
                        cacheFile.deleteOnExit()

                        // Decoding happens before the file is opened, so malformed Base64 throws
                        // here without writing anything.
                        val framesCommon_decode = Base64.decode(e.base64File, Base64.DEFAULT)
                        // FileOutputStream truncates a file left by an earlier share with the same
                        // name, and use closes the stream even if the write fails.
                        FileOutputStream(cacheFile).use { fos ->
                            fos.write(framesCommon_decode, 0, framesCommon_decode.size)
                            fos.flush()
                        }

                        // This authority must match a FileProvider whose paths include the cache
                        // directory, otherwise getUriForFile throws IllegalArgumentException.
                        val imageUri = FileProvider.getUriForFile(
                            context,
                            "com.md.mcdonalds.gomcdo.provider",
                            cacheFile
                        )!!
                        // FileProvider derives the type from the file name's extension, so
                        // fileName decides what apps the chooser lists.
                        val mimeType = context.contentResolver.getType(imageUri)
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND

                            putExtra(Intent.EXTRA_STREAM, imageUri)
                            // The chooser carries the ClipData and the read-grant flag to the
                            // chosen app, which lets it open the content URI.
                            clipData = ClipData.newRawUri("Thumbnail", imageUri)
                            type = mimeType
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        context.startActivity(Intent.createChooser(shareIntent, "Share file"))
                    }
                }
            }
        }
    }
}
