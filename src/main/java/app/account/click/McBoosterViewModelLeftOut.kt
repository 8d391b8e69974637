// Left out of the build (build/left-out.txt): the first commit's lines that McBoosterViewModel.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of McBoosterViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b62ef267; the staff card commit (the formatter takes the clock's zone).
package app.account.click
internal class McBoosterViewModel(
) : ErrorHandlingViewModel(handle, initialState = None) {
    private suspend fun loadProfile() {
        val info = employeeSource.getEmployee()
    }
    private val dateFormatter = lazy { DateTimeFormatter.ofPattern("yyyyMM") }
}
