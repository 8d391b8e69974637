package app.dispatch6

/**
 * An immutable id for work that contains the work's id and generation.
 */
data class WorkGenerationalId(
    public final val workSpecId: String,
    public final val generation: Int,
)
