// Left out of the build (build/left-out.txt): the first commit's lines that NavigateToPhoneAndBirthdateRequest.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NavigateToPhoneAndBirthdateRequest.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: a93960a7.
package app.cart3
class NavigateToPhoneAndBirthdateRequest(val mode: PhoneBirthdayMode) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_phoneAndBirthdateRequest
    override fun getArguments(): Bundle {
    }
}
