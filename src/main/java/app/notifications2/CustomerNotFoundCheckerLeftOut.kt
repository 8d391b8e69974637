// Left out of the build (build/left-out.txt): the first commit's lines that CustomerNotFoundChecker.kt no longer holds, moved
// here unchanged, in the declarations they stood in. Why: lines of CustomerNotFoundChecker.kt edited so that it reaches the
// shared pieces in the form they are built in (see the commits that changed the file).
package app.notifications2
class CustomerNotFoundChecker(
) : ErrorHandlingViewModel<UiState>(initialState = InitialState) {
}
