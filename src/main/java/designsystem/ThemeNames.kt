package designsystem

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.LocalMcDoSpacing
import app.theme.McDoSpacing
import app.theme.Typography

/*
 * The theme's holders under the names the screens import them by in this package: the text styles
 * (app.theme.LocalAppTypography) and the spacing scale (app.theme.LocalMcDoSpacing).
 */

val LocalTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
val LocalAppTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
val LocalAppSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
