package app.dispatch6

/**
 * A simple data type to store preferences as key/value pairs.
 */
data class Preference2(
    val key: String,
    val value: Long?,
) {
    /**
     * Prints as Preference, not Preference2, and value may be null.
     */
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
