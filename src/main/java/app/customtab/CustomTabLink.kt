/*
 * Pairs a URL to open with the callback run on return.
 */
package app.customtab

data class CustomTabLink(
    val url: String,
    val onBack: () -> Unit
)
