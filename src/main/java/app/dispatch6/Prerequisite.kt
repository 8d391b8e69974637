/*
 * Read-only pairing of a prerequisite id and an optional work id.
 */
package app.dispatch6

class Prerequisite(
    public final val workSpecId: String?,
    public final val prerequisiteId: String,
)
