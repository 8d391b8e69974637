// Left out of the build (build/left-out.txt): the first commit's lines that the built AuthToken.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of AuthToken.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: ce0460fd, 6f868959.
package app.flow
class AuthToken(
) : AuthToken2() {
    companion object {
        val CREATOR: Parcelable.Creator<AuthToken> = TokenParcelCreator(0)
    }
}
