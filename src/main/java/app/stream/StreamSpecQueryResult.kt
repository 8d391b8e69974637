/*
 * Holds a stream-spec map with a maximum supported frame rate.
 */
package app.stream

data class StreamSpecQueryResult(
    val streamSpecs: Map<*, *>,
    val maxSupportedFrameRate: Int
)
