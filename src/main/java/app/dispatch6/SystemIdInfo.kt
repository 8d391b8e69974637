/*
 * Value type linking a work spec id and generation to a system id.
 */
package app.dispatch6

data class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int,
)
