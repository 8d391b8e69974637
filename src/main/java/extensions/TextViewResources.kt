package extensions

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/**
 * Shows the string resource [resId] read as HTML, with its links clickable. Written from its callers
 * (the delivery info sheet's terms link and description): a plain string would be setText(resId), so
 * the markup these texts carry is inferred to be the reason for this helper.
 */
fun TextView.setStringResource(@StringRes resId: Int) {
    text = HtmlCompat.fromHtml(context.getString(resId), HtmlCompat.FROM_HTML_MODE_COMPACT)
    movementMethod = LinkMovementMethod.getInstance()
}
