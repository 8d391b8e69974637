// Left out of the build (build/left-out.txt): the first commit's lines that SortComparator.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SortComparator.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.compose.screens
class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int {
        when (kind) {
            10 -> return com.braze.triggers.utils.b_2.a(
                left as com.braze.triggers.actions.a_2,
                right as com.braze.triggers.actions.a_2,
            )
        }
    }
}
