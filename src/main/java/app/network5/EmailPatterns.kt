/*
 * Regexes for full and partial email addresses, accepting a literal or percent-encoded at sign,
 * plus related constants.
 */
package app.network5

object EmailPatterns {
    val emailRegex = Regex("[a-zA-Z0-9._%+-]+(?:@|%40)[a-zA-Z0-9.%+-]+")
    val partialEmailRegex = Regex("[a-zA-Z0-9+_-](?:@|%40)")
    val ellipsisBytes = "\u2026".toByteArray(Charsets.UTF_8)
    val replacements = mapOf(
        "\u2026" to "\u2026"
    )
}
