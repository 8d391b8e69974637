package app.ui2

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import app.theme.ThemeColors

// Adapter: the theme colour lookup under the name NoticeTextView imports (app.theme.ThemeColors.resolveColor).

/** The colour the context's theme gives [attr]. */
@ColorInt
fun Context.resolveColor(@AttrRes attr: Int): Int = ThemeColors.resolveColor(this, attr)
