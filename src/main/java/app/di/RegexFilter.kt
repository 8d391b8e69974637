/*
 * Reports whether a non-null string fully matches the first AncvErrorCode pattern.
 */
package app.di

import kotlin.text.Regex

class RegexFilter {

    fun matches(input: String?): Boolean {
        if (input == null) return false

        val pattern = AncvErrorCode.patterns[0]!!

        return if (Regex(pattern).matches(input)) true else false
    }
}
