package webview

import android.content.Context

/**
 * Where the installed WebView's version is read from: SuspendTask kind 1 looks up the current
 * WebView package (through [context]'s package manager on platforms that do not expose it) and
 * emits "<packageName> - <versionName>", or null when it is unknown.
 */
class WebViewVersionSource(val context: Context)
