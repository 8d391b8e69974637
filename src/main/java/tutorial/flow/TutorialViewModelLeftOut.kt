// Left out of the build (build/left-out.txt): the first commit's lines that TutorialViewModel.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TutorialViewModel.kt edited while
// it waits to come in (it was left out too; it is built now). The commits that changed the file give the proof for each: 02d467ef,
// 3dfaced0.
package tutorial.flow
import orderscreen.OrderScreenHolder
import app.screencapture.AppTaskCoroutine

class TutorialViewModel {
    init {
        tutorial?.let {
            runTask(AppTaskCoroutine(it.pod, it.tutorialType, it.screenIndex))
        }
    }
}
