package app.ui.components

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.ui.layout.Placeable
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapExceptions
import java.util.Locale

/**
 * One function object whose behaviour is chosen by kind. Each branch casts value to the type it
 * expects, so a mismatched argument throws ClassCastException. Several kinds only perform the cast
 * and return Unit. Any kind not listed expects a Throwable.
 */
class ActionHandler(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as Boolean
                Unit
            }
            1 -> {
                value as Boolean
                Unit
            }
            2 -> {
                value as String
                Unit
            }
            4 -> value as String
            5 -> value as String
            7 -> {
                val context = value as Context
                // Finds activities that handle PROCESS_TEXT for plain text.
                val activities = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // Sized to the query result, since filtering only removes entries.
                val result = ArrayList<ResolveInfo>(activities.size)
                for (info in activities) {
                    // Activities of other apps must be exported and, if protected, allowed to this app.
                    if (!context.packageName.equals(info.activityInfo.packageName)) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // Any check result other than PERMISSION_GRANTED skips the activity.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    // Activities from this app's own package are always kept.
                    result.add(info)
                }
                result
            }
            8 -> {
                value as Placeable.PlacementScope?
                Unit
            }
            12 -> {
                var text = value as String
                // Empty text is returned as is, since there is no first character to transform.
                // Otherwise only the first character changes, using the default locale.
                if (text.length > 0) {
                    val first = text[0]
                    val locale = Locale.getDefault()
                    text = first.titlecase(locale) + text.substring(1)
                }
                text
            }
            14 -> {
                value as Int
                Unit
            }
            19 -> OrderRecapExceptions.IsFidelityInError(value as Throwable)
            20 -> OrderRecapExceptions.InjectException(value as Throwable)
            21 -> {
                value as String
                Unit
            }
            22 -> {
                value as String
                Unit
            }
            26 -> {
                value as String
                Unit
            }
            else -> {
                value as Throwable
                Unit
            }
        }
    }
}
