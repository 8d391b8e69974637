/*
 * Immutable pairing of an optional label with a ProgressData value.
 */
package app.dispatch6

import work.ProgressData

class ProgressHolder(
    val label: String?,
    val progress: ProgressData,
)
