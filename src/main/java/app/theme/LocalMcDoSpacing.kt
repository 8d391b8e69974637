package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app's spacing scale for Kotlin readers: FontCache.cache (a raw Java composition local), read as the
 * [McDoSpacing] it holds. AppUtils.ThemedBox provides the twenty-step scale; its steps are Dp values kept as raw
 * floats, so readers take them as Dp with `.dp`.
 */
@Suppress("UNCHECKED_CAST")
val LocalMcDoSpacing: ProvidableCompositionLocal<McDoSpacing> =
    FontCache.cache as ProvidableCompositionLocal<McDoSpacing>
