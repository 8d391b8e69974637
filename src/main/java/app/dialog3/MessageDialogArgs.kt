/*
 * Carries the optional texts, flags and illustration for a message dialog, and rebuilds them from
 * a navigation Bundle. fromBundle never throws for an absent key. Strings and the illustration
 * become null, displayAllButtons becomes true, and every other flag becomes false. equals,
 * hashCode and toString use the ten fields that fromBundle reads. payload is set only through the
 * constructor.
 */
package app.dialog3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.dialog.Illustration
import java.io.Serializable

class MessageDialogArgs(
    val headline: String?,
    val textContent: String?,
    val positiveButtonLabel: String?,
    val negativeButtonLabel: String?,
    val displayAllButtons: Boolean,
    val isLoading: Boolean,
    val emitCancel: Boolean,
    val emitCancelOnDismiss: Boolean,
    val illustration: Illustration?,
    val buttonsOnTwoLines: Boolean,
    // Written: the sheet hands it to its listener's answers; no direction of the project puts one.
    val payload: Parcelable? = null,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MessageDialogArgs) return false
        if (headline != other.headline) return false
        if (textContent != other.textContent) return false
        if (positiveButtonLabel != other.positiveButtonLabel) return false
        if (negativeButtonLabel != other.negativeButtonLabel) return false
        if (displayAllButtons != other.displayAllButtons) return false
        if (isLoading != other.isLoading) return false
        if (emitCancel != other.emitCancel) return false
        if (emitCancelOnDismiss != other.emitCancelOnDismiss) return false
        if (illustration != other.illustration) return false
        if (buttonsOnTwoLines != other.buttonsOnTwoLines) return false
        return true
    }

    /**
     * Each nullable field goes through Kotlin's null-safe hashCode, which gives 0 for null. An
     * instance whose texts and illustration are all null therefore still hashes without throwing.
     */
    override fun hashCode(): Int {
        var result = headline.hashCode()
        result = 31 * result + textContent.hashCode()
        result = 31 * result + positiveButtonLabel.hashCode()
        result = 31 * result + negativeButtonLabel.hashCode()
        result = 31 * result + displayAllButtons.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + emitCancel.hashCode()
        result = 31 * result + emitCancelOnDismiss.hashCode()
        result = 31 * result + illustration.hashCode()
        result = 31 * result + buttonsOnTwoLines.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("MessageDialogArgs(")
            append("headline=")
            append(headline)
            append(", ")
            append("textContent=")
            append(textContent)
            append(", ")
            append("positiveButtonLabel=")
            append(positiveButtonLabel)
            append(", ")
            append("negativeButtonLabel=")
            append(negativeButtonLabel)
            append(", ")
            append("displayAllButtons=")
            append(displayAllButtons)
            append(", ")
            append("isLoading=")
            append(isLoading)
            append(", ")
            append("emitCancel=")
            append(emitCancel)
            append(", ")
            append("emitCancelOnDismiss=")
            append(emitCancelOnDismiss)
            append(", ")
            append("illustration=")
            append(illustration)
            append(", ")
            append("buttonsOnTwoLines=")
            append(buttonsOnTwoLines)
            append(")")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageDialogArgs {
            // The class loader is set before reading, so a custom illustration object stored in
            // the Bundle can be resolved with this class's loader.
            bundle.classLoader = MessageDialogArgs::class.java.classLoader
            val headline = if (bundle.containsKey("headline")) bundle.getString("headline") else null
            val textContent = if (bundle.containsKey("textContent")) bundle.getString("textContent") else null
            val positiveButtonLabel = if (bundle.containsKey("positiveButtonLabel")) bundle.getString("positiveButtonLabel") else null
            val negativeButtonLabel = if (bundle.containsKey("negativeButtonLabel")) bundle.getString("negativeButtonLabel") else null
            // This is the only flag that defaults to true. An empty bundle gives displayAllButtons
            // = true, while isLoading, emitCancel, emitCancelOnDismiss and buttonsOnTwoLines stay
            // false.
            val displayAllButtons = if (bundle.containsKey("displayAllButtons")) bundle.getBoolean("displayAllButtons") else true
            val isLoading = if (bundle.containsKey("isLoading")) bundle.getBoolean("isLoading") else false
            val emitCancel = if (bundle.containsKey("emitCancel")) bundle.getBoolean("emitCancel") else false
            val emitCancelOnDismiss = if (bundle.containsKey("emitCancelOnDismiss")) bundle.getBoolean("emitCancelOnDismiss") else false
            val illustration: Illustration?
            if (bundle.containsKey("illustration")) {
                // The test checks the declared Illustration type, not the stored value. When it
                // passes, the cast still throws ClassCastException if the key holds some other
                // type, and a stored null becomes a null illustration.
                if (Parcelable::class.java.isAssignableFrom(Illustration::class.java) || Serializable::class.java.isAssignableFrom(Illustration::class.java)) {
                    illustration = bundle.get("illustration") as Illustration?
                } else throw UnsupportedOperationException(Illustration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else illustration = null
            val buttonsOnTwoLines = if (bundle.containsKey("buttonsOnTwoLines")) bundle.getBoolean("buttonsOnTwoLines") else false
            // Example: a bundle holding only headline "Hi" and isLoading true yields headline Hi
            // and isLoading true. textContent, both labels and the illustration are null,
            // displayAllButtons is true, the other flags are false, and payload is null.
            return MessageDialogArgs(
                headline, textContent, positiveButtonLabel, negativeButtonLabel, displayAllButtons,
                isLoading, emitCancel, emitCancelOnDismiss, illustration, buttonsOnTwoLines
            )
        }
    }
}
