// Left out of the build (build/left-out.txt): the first commit's lines that DeferredCallback.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DeferredCallback.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks3
import com.braze.triggers.managers.a_2
class DeferredCallback : Function0<Any?> {
    /**
     * Only mode 0 goes through ReflectionUtils; any other mode value goes to a_2.
     */
    override fun invoke(): Any? {
        return when (mode) {
            else -> a_2.a(holder, name)
        }
    }
}
