// Left out of the build (build/left-out.txt): the first commit's lines that ViewHierarchyTarget.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewHierarchyTarget.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c40a1e40.
package app.gesture3
import app.sets.CollectionUtils3
class ViewHierarchyTarget(
) : KeyProvider {
    override val path: String =
        arrayOf(
            CollectionUtils3.joinToString(ArrayList<Any?>().apply { DeliveryAddressViews.collectSelectorPath(composeNode, this) }, ">"),
        ).joinToString(">")
}
