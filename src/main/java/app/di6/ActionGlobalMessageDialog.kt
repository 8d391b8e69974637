/*
 * Describes one navigation to the global message dialog: an action id plus a Bundle of arguments
 * that the destination reads. Seven values come from the constructor, while emitCancel,
 * emitCancelOnDismiss and buttonsOnTwoLines are always written as false. The Bundle is rebuilt on
 * each read of arguments. equals, hashCode and toString cover the same values, so two directions
 * with the same fields compare equal.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.dialog.Illustration
import java.io.Serializable

/**
 * A null headline, text or label is not left out of the Bundle: putString stores the key with a
 * null value.
 */
public class ActionGlobalMessageDialog(
    public val headline: String?,
    public val textContent: String?,
    public val positiveButtonLabel: String?,
    public val negativeButtonLabel: String?,
    public val displayAllButtons: Boolean,
    public val isLoading: Boolean,
    public val illustration: Illustration?,
) : NavDirections {
    public override val actionId: Int = R.id.action_global_messageDialog

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("headline", this.headline)
            result.putString("textContent", this.textContent)
            result.putString("positiveButtonLabel", this.positiveButtonLabel)
            result.putString("negativeButtonLabel", this.negativeButtonLabel)
            result.putBoolean("displayAllButtons", this.displayAllButtons)
            result.putBoolean("isLoading", this.isLoading)
            // Both cancel flags are fixed at false on every navigation, and no constructor
            // argument can change them.
            result.putBoolean("emitCancel", false)
            result.putBoolean("emitCancelOnDismiss", false)
            // The test uses the declared Illustration class, not the runtime value, so every call
            // takes the same branch. If that class were neither Parcelable nor Serializable, the
            // illustration key would be absent.
            if (Parcelable::class.java.isAssignableFrom(Illustration::class.java)) {
                result.putParcelable("illustration", this.illustration as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Illustration::class.java)) {
                result.putSerializable("illustration", this.illustration as Serializable?)
            }
            result.putBoolean("buttonsOnTwoLines", false)
            return result
        }

    /**
     * Folds the same ten values that toString prints, in the same order, using the multiplier 31.
     * The three constant false terms add the same amount for every instance, so they never make
     * equal objects hash differently.
     */
    public override fun hashCode(): Int {
        var result = this.headline?.hashCode() ?: 0
        result = 31 * result + (this.textContent?.hashCode() ?: 0)
        result = 31 * result + (this.positiveButtonLabel?.hashCode() ?: 0)
        result = 31 * result + (this.negativeButtonLabel?.hashCode() ?: 0)
        result = 31 * result + this.displayAllButtons.hashCode()
        result = 31 * result + this.isLoading.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (this.illustration?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        return result
    }

    /**
     * Only the seven constructor values are compared. The fixed flags are equal by construction,
     * which keeps this consistent with hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalMessageDialog) return false
        if (this.headline != other.headline) return false
        if (this.textContent != other.textContent) return false
        if (this.positiveButtonLabel != other.positiveButtonLabel) return false
        if (this.negativeButtonLabel != other.negativeButtonLabel) return false
        if (this.displayAllButtons != other.displayAllButtons) return false
        if (this.isLoading != other.isLoading) return false
        if (this.illustration != other.illustration) return false
        return true
    }

    public override fun toString(): String =
        "ActionGlobalMessageDialog(headline=${this.headline}, textContent=${this.textContent}, positiveButtonLabel=${this.positiveButtonLabel}, negativeButtonLabel=${this.negativeButtonLabel}, displayAllButtons=${this.displayAllButtons}, isLoading=${this.isLoading}, emitCancel=${false}, emitCancelOnDismiss=${false}, illustration=${this.illustration}, buttonsOnTwoLines=${false})"
}
