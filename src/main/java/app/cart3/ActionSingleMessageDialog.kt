/*
 * Navigation directions for the single-message dialog action, carrying a required headline and an
 * optional description and button text as String arguments. Equality, hashing and toString all
 * cover these three values.
 */
package app.cart3

import android.os.Bundle

import androidx.navigation.NavDirections

import com.md.mcdonalds.gomcdo.R

class ActionSingleMessageDialog(val headline: String, val description: String?, val buttonText: String?) : NavDirections {

    override val actionId: Int
        get() = R.id.action_single_messageDialog

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionSingleMessageDialog) {
            return false
        }
        if (headline != other.headline) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (buttonText != other.buttonText) {
            return false
        }
        return true
    }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("headline", headline)
            // A null description or buttonText is still put under its key, so the receiving side
            // finds the key holding a null value rather than a missing key.
            bundle.putString("description", description)
            bundle.putString("buttonText", buttonText)
            return bundle
        }

    override fun hashCode(): Int {
        // With both optional values null, the result is headline.hashCode() times 961 (31 times
        // 31).
        return (headline.hashCode() * 31 + (description?.hashCode() ?: 0)) * 31 + (buttonText?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionSingleMessageDialog(headline=" + headline + ", description=" + description + ", buttonText=" + buttonText + ')'
    }
}
