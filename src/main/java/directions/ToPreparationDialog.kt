package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

/**
 * Directions from the home to the yes/no dialog with an illustration (YesNoWithIllustrationDialog), asking
 * whether to start preparing an order (the home's geofencing confirmation). The five texts are that dialog's
 * arguments (YesNoWithIllustrationDialogArgs): [title] is its headline, [body] its text, [bodyHtmlBlocked] its
 * notice, [confirmationLabel] and [cancellationLabel] its yes and no buttons; the illustration is left out, so the
 * dialog reads its default (none). No action of the graph leads there: the directions name the dialog destination
 * itself.
 */
class ToPreparationDialog(
    val title: String,
    val body: String?,
    val bodyHtmlBlocked: String?,
    val confirmationLabel: String?,
    val cancellationLabel: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.yesNoIllustrationDialog

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("headline", title)
            bundle.putString("textContent", body)
            bundle.putString("notice", bodyHtmlBlocked)
            bundle.putString("yesButtonText", confirmationLabel)
            bundle.putString("noButtonText", cancellationLabel)
            return bundle
        }
}
