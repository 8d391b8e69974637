/*
 * Result of a fetch that yields a file source handle, optional MIME type and data source.
 */
package app.fetch

import image.decode.DataSource
import image.decode.FileSourceHandle

data class SourceFetchResult(
    val source: FileSourceHandle,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult
