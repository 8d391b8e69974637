// Left out of the build (build/left-out.txt): the first commit's lines that ActivityResultLifecycleObserver.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ActivityResultLifecycleObserver.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 25713d93.
package activity.result
import app.ui3.BundleUtils
class ActivityResultLifecycleObserver<I, O>(
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            val activityResult =
                BundleUtils.getParcelable(pendingBundle, key, ActivityResult::class.java) as ActivityResult?
        } else if (Lifecycle.Event.ON_STOP == event) {
        } else if (Lifecycle.Event.ON_DESTROY == event) {
        }
    }
}
