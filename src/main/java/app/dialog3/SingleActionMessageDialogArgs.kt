/*
 * Holds a required headline plus an optional description and button text for a single-action
 * dialog, rebuilt from a Bundle by fromBundle. Only the headline is enforced: fromBundle throws
 * IllegalArgumentException when its key is missing or maps to null. The other two fall back to
 * null. equals, hashCode and toString all use the same three fields in the same order.
 */
package app.dialog3

import android.os.Bundle
import androidx.navigation.NavArgs

public class SingleActionMessageDialogArgs(
    public val headline: String,
    public val description: String?,
    public val buttonText: String?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleActionMessageDialogArgs) return false

        if (this@SingleActionMessageDialogArgs.headline != other.headline) return false
        if (this@SingleActionMessageDialogArgs.description != other.description) return false
        if (this@SingleActionMessageDialogArgs.buttonText != other.buttonText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this@SingleActionMessageDialogArgs.headline.hashCode()
        // A null description or buttonText adds 0 through Kotlin's null-safe hashCode, so
        // instances with absent optional texts still hash without throwing.
        result = 31 * result + this@SingleActionMessageDialogArgs.description.hashCode()
        result = 31 * result + this@SingleActionMessageDialogArgs.buttonText.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("SingleActionMessageDialogArgs(")
            append("headline=")
            append(this@SingleActionMessageDialogArgs.headline)
            append(", ")
            append("description=")
            append(this@SingleActionMessageDialogArgs.description)
            append(", ")
            append("buttonText=")
            append(this@SingleActionMessageDialogArgs.buttonText)
            append(")")
        }
    }

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): SingleActionMessageDialogArgs {
            // The class loader is set before any key is read, so unparcelling uses this class's
            // loader.
            bundle.setClassLoader(SingleActionMessageDialogArgs::class.java.getClassLoader())
            val headline: String
            if (bundle.containsKey("headline")) {
                // The elvis throw handles a headline key that is present but null, separately from
                // the missing-key branch below.
                headline = bundle.getString("headline")
                    ?: throw IllegalArgumentException("Argument \"headline\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"headline\" is missing and does not have an android:defaultValue")
            }
            // An absent key and an explicit null both give a null description; the same holds for
            // buttonText.
            val description = if (bundle.containsKey("description")) {
                bundle.getString("description")
            } else {
                null
            }
            val buttonText = if (bundle.containsKey("buttonText")) {
                bundle.getString("buttonText")
            } else {
                null
            }
            return SingleActionMessageDialogArgs(headline, description, buttonText)
        }
    }
}
