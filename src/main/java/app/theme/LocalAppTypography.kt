package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app's text styles for Kotlin readers: McDoTypography.cache, the [Typography] local. AppUtils.ThemedBox provides
 * one built from McDoTypography's styles, and the local's default (DefaultValueSupplier selector 21) is the same.
 */
val LocalAppTypography: ProvidableCompositionLocal<Typography> = McDoTypography.cache
