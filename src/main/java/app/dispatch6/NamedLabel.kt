/*
 * Pairs a required name with an optional label, both read-only.
 */
package app.dispatch6

class NamedLabel(
    public final val name: String,
    public final val label: String?,
)
