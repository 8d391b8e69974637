package app.ui2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * Builds a Compose resource font for Java callers (the theme's McDoTypography), which can't call compose-ui's
 * Font(resId, weight) itself (its FontStyle parameter gives it a mangled name).
 */
object FontFactory {
    /** Font(resId, weight), normal style. */
    @JvmStatic
    fun createFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
