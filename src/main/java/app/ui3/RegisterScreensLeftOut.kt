// Left out of the build (build/left-out.txt): the first commit's lines that RegisterScreens.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of RegisterScreens.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 39c5c69a,
// e21b1c45.
package app.ui3
object RegisterScreens {
    fun showRegisterDataPolicy(
    ) {
        val style = LocalAppTypography.current.footnote
    }
}
