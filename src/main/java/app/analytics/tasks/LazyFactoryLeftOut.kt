// Left out of the build (build/left-out.txt): the first commit's lines that LazyFactory.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LazyFactory.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.analytics.tasks
class LazyFactory(@JvmField val factoryId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (factoryId) {
            0 -> com.braze.models.outgoing.event.a_2.b()
            1 -> com.braze.models.outgoing.event.b_2.c()
        }
    }
}
