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

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ToPreparationDialog &&
            title == other.title &&
            body == other.body &&
            bodyHtmlBlocked == other.bodyHtmlBlocked &&
            confirmationLabel == other.confirmationLabel &&
            cancellationLabel == other.cancellationLabel
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (bodyHtmlBlocked?.hashCode() ?: 0)
        result = 31 * result + (confirmationLabel?.hashCode() ?: 0)
        result = 31 * result + (cancellationLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ToPreparationDialog(title=$title, body=$body, bodyHtmlBlocked=$bodyHtmlBlocked, " +
            "confirmationLabel=$confirmationLabel, cancellationLabel=$cancellationLabel)"
}
