/*
 * Function object returning a regex match's whole matched text, usable with Regex.replace.
 */
package app.network5

import kotlin.text.MatchResult

object MatchValueExtractor : (MatchResult) -> String {
    override fun invoke(match: MatchResult): String {
        return match.value
    }
}
