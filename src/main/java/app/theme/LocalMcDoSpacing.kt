package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app's spacing scale for Kotlin readers: FontCache.cache, the [McDoSpacing] local. AppUtils.ThemedBox provides
 * the twenty-step scale; each step is a Dp.
 * The code also names this one local app.theme.LocalSpacing, LocalAppSpacing, theme.LocalSpacing and the like
 * (ThemeNames.kt).
 */
val LocalMcDoSpacing: ProvidableCompositionLocal<McDoSpacing> = FontCache.cache
