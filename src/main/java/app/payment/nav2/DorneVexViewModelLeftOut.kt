// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexViewModel.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DorneVexViewModel.kt edited so that
// it compiles (it is in now). The commits that changed the file give the proof for each: 15e00707; the Hilt
// annotation and its import (Hilt is not in the build: Koin builds the view model).
package app.payment.nav2
import dagger.hilt.android.lifecycle.HiltViewModel
@HiltViewModel
class DorneVexViewModel @Inject constructor(
    private val authConfig: AcsConfig,
) : ViewModel() {
    private val eventChannel = rc_2.a(0, 7, null)
}
