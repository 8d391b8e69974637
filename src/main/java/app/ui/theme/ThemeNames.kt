package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.LocalMcDoSpacing
import app.theme.McDoSpacing
import app.theme.Typography

/*
 * The theme's locals under the names the screens import them by in this package: the spacing scale
 * (app.theme.LocalMcDoSpacing) and the text styles (app.theme.LocalAppTypography).
 */

val LocalSpacing: ProvidableCompositionLocal<McDoSpacing> = LocalMcDoSpacing
val LocalAppTypography: ProvidableCompositionLocal<Typography> = app.theme.LocalAppTypography
