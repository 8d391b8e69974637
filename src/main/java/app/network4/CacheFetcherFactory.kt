/*
 * Builds fetchers for http and https Uris, handing every fetcher the same lazily created disk and
 * memory caches, and a connectivity checker built from each request's context.
 */
package app.network4

import app.core.MuteFlags
import app.core.Uri
import app.fetch.Factory
import app.fetch.Fetcher
import app.request.Options
import app.util.SingleParameterLazy

/**
 * A [Factory] that creates [CacheFetcher] instances.
 */
internal class CacheFetcherFactory(
    diskCache: () -> DiskCache?,
) : Factory<Uri> {
    private val diskCache = lazy(diskCache)

    private val memoryCache = lazy { MemoryCache() }

    private val connectivityChecker = SingleParameterLazy(::ConnectivityChecker)

    override fun create(data: Uri, options: Options, executable: MuteFlags): Fetcher? {
        // The scheme test is an exact, case-sensitive match, so "HTTP" or "ftp" yields null and no
        // fetcher.
        if (!data.isValid()) return null

        return CacheFetcher(
            data.filePath,
            options,
            diskCache,
            lazy { executable },
            memoryCache,
            connectivityChecker.get(options.context),
        )
    }

    private fun Uri.isValid(): Boolean = scheme.let { it == "http" || it == "https" }
}
