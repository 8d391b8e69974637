/*
 * Holds the arguments of a yes/no dialog with an illustration, and rebuilds them from a Bundle.
 * fromBundle requires only the headline, rejecting both a missing key and a null value. The four
 * optional texts default to null and illustrationResId defaults to -1. equals, hashCode and
 * toString cover all six fields, in an order that differs from the constructor's.
 */
package app.dialog3

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.navigation.NavArgs

/**
 * illustrationResId is the first constructor parameter, so positional callers pass it before
 * headline; fromBundle follows that order.
 */
public class YesNoWithIllustrationDialogArgs(
 @DrawableRes
 public val illustrationResId: Int,
 public val headline: String,
 public val textContent: String?,
 public val notice: String?,
 public val yesButtonText: String?,
 public val noButtonText: String?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YesNoWithIllustrationDialogArgs) return false

        if (this@YesNoWithIllustrationDialogArgs.headline != other.headline) return false
        if (this@YesNoWithIllustrationDialogArgs.textContent != other.textContent) return false
        if (this@YesNoWithIllustrationDialogArgs.notice != other.notice) return false
        if (this@YesNoWithIllustrationDialogArgs.illustrationResId != other.illustrationResId)
            return false
        if (this@YesNoWithIllustrationDialogArgs.yesButtonText != other.yesButtonText) return false
        if (this@YesNoWithIllustrationDialogArgs.noButtonText != other.noButtonText) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash chain runs headline, textContent, notice, illustrationResId, yesButtonText,
        // noButtonText. The int id is added directly, null texts add 0, and Int overflow wraps
        // silently.
        var result = this@YesNoWithIllustrationDialogArgs.headline.hashCode()
        result = 31 * result + this@YesNoWithIllustrationDialogArgs.textContent.hashCode()
        result = 31 * result + this@YesNoWithIllustrationDialogArgs.notice.hashCode()
        result = 31 * result + this@YesNoWithIllustrationDialogArgs.illustrationResId
        result = 31 * result + this@YesNoWithIllustrationDialogArgs.yesButtonText.hashCode()
        result = 31 * result + this@YesNoWithIllustrationDialogArgs.noButtonText.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("YesNoWithIllustrationDialogArgs(")
            append("headline=")
            append(this@YesNoWithIllustrationDialogArgs.headline)
            append(", ")
            append("textContent=")
            append(this@YesNoWithIllustrationDialogArgs.textContent)
            append(", ")
            append("notice=")
            append(this@YesNoWithIllustrationDialogArgs.notice)
            append(", ")
            append("illustrationResId=")
            append(this@YesNoWithIllustrationDialogArgs.illustrationResId)
            append(", ")
            append("yesButtonText=")
            append(this@YesNoWithIllustrationDialogArgs.yesButtonText)
            append(", ")
            append("noButtonText=")
            append(this@YesNoWithIllustrationDialogArgs.noButtonText)
            append(")")
        }
    }

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): YesNoWithIllustrationDialogArgs {
            // The class loader is set before any key is read, so unparcelling uses this class's
            // loader.
            bundle.setClassLoader(YesNoWithIllustrationDialogArgs::class.java.getClassLoader())
            val headline: String
            if (bundle.containsKey("headline")) {
                // The elvis throw rejects a headline key that is present but holds null, with a
                // message distinct from the missing-key case.
                headline = bundle.getString("headline")
                    ?: throw IllegalArgumentException("Argument \"headline\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"headline\" is missing and does not have an android:defaultValue")
            }
            // Each optional text gives null both when its key is absent and when it maps to null.
            val textContent = if (bundle.containsKey("textContent"))
                bundle.getString("textContent") else null
            val notice = if (bundle.containsKey("notice"))
                bundle.getString("notice") else null
            // getInt alone would give 0 for an absent key. The containsKey check makes the
            // fallback -1 instead, so a bundle without this key yields -1, not 0.
            val illustrationResId = if (bundle.containsKey("illustrationResId"))
                bundle.getInt("illustrationResId") else -1
            val yesButtonText = if (bundle.containsKey("yesButtonText"))
                bundle.getString("yesButtonText") else null
            val noButtonText = if (bundle.containsKey("noButtonText"))
                bundle.getString("noButtonText") else null
            // Example: a bundle holding only headline "Delete?" yields illustrationResId -1,
            // headline Delete?, and null textContent, notice, yesButtonText and noButtonText.
            return YesNoWithIllustrationDialogArgs(illustrationResId, headline, textContent, notice,
                yesButtonText, noButtonText)
        }
    }
}
