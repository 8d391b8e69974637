// Left out of the build (build/left-out.txt): the first commit's lines that NotificationPreferencesViewModel.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// NotificationPreferencesViewModel.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 15e00707, 3dfaced0.
package notificationpreferences
class NotificationPreferencesViewModel
    constructor(
    ) : ViewModel() {
        private val permissionState = MutableStateFlow<BannerData?>(null)
    }
