// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountLoader.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: line of DorneVexAccountLoader.kt edited so
// that it compiles (it is in now): loadAllAccounts implements AccountProvider's (the loader's interface, whose
// callers read that member) and takes the override modifier.
package app.dornevex
class DorneVexAccountLoader(
) : AccountProvider {
    suspend fun loadAllAccounts(forceRefresh: Boolean): List<DorneVexAccount> {
    }
}
