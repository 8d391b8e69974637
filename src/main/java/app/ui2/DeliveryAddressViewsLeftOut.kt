// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryAddressViews.kt no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DeliveryAddressViews.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 6a4beec2.
// What was dropped, and the proof: DeliveryAddressViews.collectSelectorPath is a member nothing calls whose names
// exist nowhere.
package app.ui2
import components.ListDivider
object  DeliveryAddressViews {
    // Appends one "name:eq(index)" selector per node, from the outermost parent down to this node
    fun collectSelectorPath(node: ch.d_2, list: ArrayList<String>) {
        val previous = node.c
        // A null parent ends the recursion. Recursion depth equals chain length, so a very long
        // chain can overflow the stack. Example: a root with "div", 0 and a child with "span", 2
        // give ["div:eq(0)", "span:eq(2)"].
        if (previous != null) {
            collectSelectorPath(previous, list)
        }
        list.add(node.b + ":eq(" + node.g + ")")
    }
}
