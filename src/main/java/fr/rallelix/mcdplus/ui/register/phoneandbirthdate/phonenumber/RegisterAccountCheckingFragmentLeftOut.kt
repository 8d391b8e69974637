// Left out of the build (build/left-out.txt): the first commit's lines that RegisterAccountCheckingFragment.kt
// no longer holds, unchanged, in the declarations they stood in. Why: the step shares the registration's handler
// with the form, the favourite restaurant's step and the e-mail check, which take it from the registration graph
// (R.id.register); no nested graph register_nav_graph holds the steps, and one of its own would give the step an
// empty handler.
package fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber
internal class RegisterAccountCheckingFragment : ComposeScreenFragment() {
    private val registrationHandler by
        koinNavGraphViewModel<RegistrationHandler>(R.id.register_nav_graph)
}
