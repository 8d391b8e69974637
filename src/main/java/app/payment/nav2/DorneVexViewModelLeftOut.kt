// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexViewModel.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DorneVexViewModel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 15e00707.
package app.payment.nav2
class DorneVexViewModel @Inject constructor(
    private val authConfig: AcsConfig,
) : ViewModel() {
    private val eventChannel = rc_2.a(0, 7, null)
}
