package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app's text styles for Kotlin readers: McDoTypography.cache (a raw Java composition local), read as the
 * [Typography] it holds. AppUtils.ThemedBox provides one built from McDoTypography's styles, and the local's default
 * (DefaultValueSupplier selector 21) is the same.
 */
@Suppress("UNCHECKED_CAST")
val LocalAppTypography: ProvidableCompositionLocal<Typography> =
    McDoTypography.cache as ProvidableCompositionLocal<Typography>
