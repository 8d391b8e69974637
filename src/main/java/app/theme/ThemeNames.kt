package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/*
 * The theme's holders under the other names the screens import them by in this package. Each name stands for one of
 * the theme's own holders, the one whose members its readers read: the spacing scale (LocalMcDoSpacing, McDoSpacing),
 * the text styles (LocalAppTypography, Typography) and the palette (LocalAppColors, AppColors). The holder objects
 * carry the local under each field name their readers use.
 */

val LocalSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
val LocalAppSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
val LocalAppDimens: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
typealias Spacing = McDoSpacing
typealias AppSpacing = McDoSpacing

val LocalTypography: ProvidableCompositionLocal<Typography> = LocalAppTypography
val LocalMcDoTypography: ProvidableCompositionLocal<Typography> = LocalAppTypography
typealias Typography2 = Typography

val LocalColors: ProvidableCompositionLocal<AppColors> = LocalAppColors
val LocalMcDoColors: ProvidableCompositionLocal<AppColors> = LocalAppColors
val LocalContentColors: ProvidableCompositionLocal<AppColors> = LocalAppColors

object SpacingLocals {
    @JvmField val LocalSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
    @JvmField val LOCAL_SPACING: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
}

object SpacingLocal {
    @JvmField val local: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
}

object AppSpacingLocal {
    @JvmField val key: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
}

object AppTypographyLocal {
    @JvmField val key: ProvidableCompositionLocal<Typography> = LocalAppTypography
}

object TypographyLocal {
    @JvmField val local: ProvidableCompositionLocal<Typography> = LocalAppTypography
    @JvmField val cache: ProvidableCompositionLocal<Typography> = LocalAppTypography
}

object ThemeLocals {
    @JvmField val typography: ProvidableCompositionLocal<Typography> = LocalAppTypography
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = LocalAppTypography
}

object ColorsLocal {
    @JvmField val local: ProvidableCompositionLocal<AppColors> = LocalAppColors
}
