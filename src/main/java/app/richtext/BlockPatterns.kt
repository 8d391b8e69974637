/*
 * Captures the shortest text between a leading @@ and a closing @@ that is not followed by an
 * underscore.
 */
package app.richtext

import java.util.regex.Pattern

object BlockPatterns {
    val BLOCK_PATTERN = Pattern.compile("^@@([\\s\\S]+?)@@(?!_)")
}
