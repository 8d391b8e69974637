package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.LocalAppColors
import app.theme.LocalMcDoSpacing
import app.theme.McDoSpacing
import app.theme.Typography
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/*
 * The theme's holders under the names the screens import them by in this package. Each name stands for one of the
 * app.theme holders, the one whose members its readers read: the spacing scale (LocalMcDoSpacing, McDoSpacing), the
 * text styles (LocalAppTypography, Typography) and the palette (LocalAppColors, AppColors). The holder objects carry
 * the local under each field name their readers use. ThemeOverlayWrapper and ThemeOverlays are Material's theme
 * overlay for views.
 */

val LocalSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
val LocalAppSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
typealias Spacing = McDoSpacing
typealias AppSpacing = McDoSpacing
typealias Spacings = McDoSpacing

val LocalTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
val LocalAppTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
val LocalMcDoTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
typealias AppTypography = Typography

val LocalColors: ProvidableCompositionLocal<app.theme.AppColors> = LocalAppColors
val LocalMcDoColors: ProvidableCompositionLocal<app.theme.AppColors> = LocalAppColors
typealias AppColors = app.theme.AppColors

typealias ThemeOverlayWrapper = MaterialThemeOverlay
typealias ThemeOverlays = MaterialThemeOverlay

object SpacingLocals {
    @JvmField val LocalSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
    @JvmField val localSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
}

object SpacingLocal {
    @JvmField val local: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
}

object SpacingHolder {
    @JvmField val LocalSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
}

object ThemeLocals {
    @JvmField val LocalSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
}

object TypographyHolder {
    @JvmField val LocalAppTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
}

object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
}

object TypographyLocal {
    @JvmField val local: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
}

object ColorLocals {
    @JvmField val LocalColors: ProvidableCompositionLocal<app.theme.AppColors> = LocalAppColors
}
