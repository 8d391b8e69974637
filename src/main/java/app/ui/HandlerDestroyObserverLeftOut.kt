// Left out of the build (build/left-out.txt): the first commit's lines that the built HandlerDestroyObserver.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HandlerDestroyObserver.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 37fc0209.
package app.ui
class HandlerDestroyObserver(private val delegate: FragmentViewBindingDelegate) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        handler.post { delegate.binding = null }
    }
}
