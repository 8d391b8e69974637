/*
 * Bundles a nullable title, message and retry callback, any of which may be absent.
 */
package app.ui.components

data class GenericErrorContent(
    val title: String?,
    val message: String?,
    val retryAction: (() -> Unit)?
)
