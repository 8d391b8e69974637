// Left out of the build (build/left-out.txt): the first commit's lines that DefaultValueSupplier.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of DefaultValueSupplier.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package factories
class DefaultValueSupplier(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            14 -> com.braze.events.internal.dispatchmanager.a_2.a()
            22 -> com.braze.images.a_2.b()
            23 -> com.braze.images.d_2.a()
            24 -> com.braze.images.d_2.b()
            25 -> com.braze.images.d_2.c()
            26 -> com.braze.images.d_2.d()
        }
    }
}
