// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FragmentViewBindingDelegate.kt no longer holds (9 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of FragmentViewBindingDelegate.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 37fc0209, 5a938589.
package app.ui
import binding.BindingRoot
class FragmentViewBindingDelegate @Throws(NoSuchMethodException::class) constructor(
    bindClass: Class<*>,
) : ReadOnlyProperty<Fragment, BindingRoot> {
    var cachedBinding: BindingRoot? = null
    fun getBinding(thisRef: Fragment, property: KProperty<*>): BindingRoot {
        return cachedBinding?.let { cachedBinding ->
        } ?: run {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                return bindMethod.invoke(null, thisRef.requireView()).apply {
                    this as BindingRoot
                } as BindingRoot
            } else {
            }
        }
    }
    override fun getValue(thisRef: Fragment, property: KProperty<*>): BindingRoot {
    }
}
