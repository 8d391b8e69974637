package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app's spacing scale for Kotlin readers: FontCache.cache (a raw Java composition local), read as the
 * [McDoSpacing] it holds. AppUtils.ThemedBox provides the twenty-step scale; each step is a Dp.
 * The code also imports this one local as app.theme.LocalSpacing, LocalAppSpacing, theme.LocalMcDoSpacing and
 * the like; those import lines point here.
 */
@Suppress("UNCHECKED_CAST")
val LocalMcDoSpacing: ProvidableCompositionLocal<McDoSpacing> =
    FontCache.cache as ProvidableCompositionLocal<McDoSpacing>
