/*
 * Holds the four navigation arguments of a parameter-activation prompt and rebuilds them from a
 * Bundle. fromBundle reads each key in turn. A missing or null headline or button text throws
 * IllegalArgumentException, and so does a missing text resource. A missing illustration resource
 * falls back to -1. equals, hashCode and toString all use the same four fields, so instances read
 * from equal bundles compare equal.
 */
package app.dialog3

import android.os.Bundle
import androidx.navigation.NavArgs

class ActivateParameterPromptDialogArgs(
    val headline: String,
    val textContentResId: Int,
    val illustrationResId: Int,
    val activateButtonText: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActivateParameterPromptDialogArgs) return false
        if (headline != other.headline) return false
        if (activateButtonText != other.activateButtonText) return false
        if (textContentResId != other.textContentResId) return false
        if (illustrationResId != other.illustrationResId) return false
        return true
    }

    /**
     * Fields are folded with a 31 multiplier in the order headline, button text, text resource,
     * illustration resource. The two ints are added directly, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = headline.hashCode()
        result = 31 * result + activateButtonText.hashCode()
        result = 31 * result + textContentResId
        result = 31 * result + illustrationResId
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ActivateParameterPromptDialogArgs(")
            append("headline=")
            append(headline)
            append(", ")
            append("activateButtonText=")
            append(activateButtonText)
            append(", ")
            append("textContentResId=")
            append(textContentResId)
            append(", ")
            append("illustrationResId=")
            append(illustrationResId)
            append(")")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateParameterPromptDialogArgs {
            // The class loader is set before any key is read, so the Bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = ActivateParameterPromptDialogArgs::class.java.classLoader
            val headline: String?
            if (bundle.containsKey("headline")) {
                headline = bundle.getString("headline")
                if (headline == null) throw IllegalArgumentException("Argument \"headline\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"headline\" is missing and does not have an android:defaultValue")
            }
            val activateButtonText: String?
            if (bundle.containsKey("activateButtonText")) {
                activateButtonText = bundle.getString("activateButtonText")
                if (activateButtonText == null) throw IllegalArgumentException("Argument \"activateButtonText\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"activateButtonText\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for an absent key, so containsKey is checked first to make this
            // argument required instead of silently 0.
            val textContentResId = if (bundle.containsKey("textContentResId")) bundle.getInt("textContentResId") else throw IllegalArgumentException("Required argument \"textContentResId\" is missing and does not have an android:defaultValue")
            // This is the only optional argument: an absent key yields -1 rather than throwing.
            val illustrationResId = if (bundle.containsKey("illustrationResId")) bundle.getInt("illustrationResId") else -1
            // The constructor order differs from the read order. The text resource comes before
            // the illustration resource, and the button text comes last.
            return ActivateParameterPromptDialogArgs(headline, textContentResId, illustrationResId, activateButtonText)
        }
    }
}
