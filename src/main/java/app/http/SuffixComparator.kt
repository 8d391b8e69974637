/*
 * Orders strings by their characters from index 4 on and ignores the first four. The first
 * differing character decides, and when there is none the shorter string comes first.
 */
package app.http

import java.util.Comparator

class SuffixComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int {

        // For example, "abcdX" and "wxyzA" compare as 1 because 'X' > 'A'. Strings of four
        // characters or fewer compare by length alone.
        for (i in 4 until minOf(first.length, second.length)) {

            val firstSuffix = first[i]
            val secondSuffix = second[i]

            if (firstSuffix == secondSuffix) {
                continue
            }

            val comparison = firstSuffix.compareTo(secondSuffix)

            // Only 1 or -1 is returned, never the difference between the characters.
            if (comparison >= 0) {
                return 1
            }

            return -1
        }

        val firstLength = first.length

        return if (firstLength == second.length) {
            0
        } else if (firstLength >= second.length) {
            1
        } else {
            -1
        }
    }
}
