package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppColors
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalMcDoSpacing
import app.theme.McDoSpacing
import app.theme.Typography

/**
 * The theme's values in one place, as the screens here read them: AppTheme.spacing.large, AppTheme.typography.title,
 * AppTheme.colors.text.primary. Each is what the theme provides (the spacing scale, the text styles, the palette);
 * dimens is the spacing scale too (its readers take a content and a text spacing from it).
 */
object AppTheme {
    val spacing: McDoSpacing
        @Composable @ReadOnlyComposable get() = LocalMcDoSpacing.current

    val dimens: McDoSpacing
        @Composable @ReadOnlyComposable get() = LocalMcDoSpacing.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

/** The same values under the name the payment screens read them by. */
typealias McDoTheme = AppTheme
