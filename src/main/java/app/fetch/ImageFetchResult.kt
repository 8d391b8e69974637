/*
 * Result of a fetch that yields a paintable image, with sampling flag and data source.
 */
package app.fetch

import app.dispatch3.PaintableLayer
import image.decode.DataSource

data class ImageFetchResult(
    val image: PaintableLayer,
    val isSampled: Boolean,
    val dataSource: DataSource
) : FetchResult
