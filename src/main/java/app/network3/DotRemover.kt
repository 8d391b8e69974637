package app.network3

/**
 * Removes every '.' from the text of a regex match.
 */
internal object DotRemover : (MatchResult) -> String {
    /**
     * Text without dots is returned unchanged; for example "1.2.3" becomes "123".
     */
    override fun invoke(match: MatchResult): String =
    // MatchResult.value returns the exact substring that was matched.
        match.value.replace(".", "")
}
