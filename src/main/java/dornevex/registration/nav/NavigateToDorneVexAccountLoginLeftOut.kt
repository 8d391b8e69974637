// Left out of the build (build/left-out.txt): the first commit's lines that NavigateToDorneVexAccountLogin.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NavigateToDorneVexAccountLogin.kt edited so that it compiles (it is in now): NavDirections' arguments and actionId
// are Kotlin properties in the navigation library the build takes.
package dornevex.registration.nav
data class NavigateToDorneVexAccountLogin(
) : NavDirections {
    override fun getArguments(): Bundle {
    }

    override fun getActionId(): Int {
    }
}
