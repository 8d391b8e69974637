package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Adapter: androidx.activity's activity-result contracts under the shrunk name the staff card's fragment gives
 * them, one class for several contracts picked by [kind]. Written: the class exists nowhere. Its two kinds are
 * read from what their callbacks take (app.account.click.ResultCallback): kind 6 hands on a Bitmap, the camera's
 * preview ([ActivityResultContracts.TakePicturePreview]); kind 1 a content Uri, a picked file
 * ([ActivityResultContracts.GetContent], launched with the MIME type "image" types).
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class g1_2(kind: Int) : ActivityResultContract<Any?, Any?>() {

    private val contract = (if (kind == 6) ActivityResultContracts.TakePicturePreview()
    else ActivityResultContracts.GetContent()) as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
