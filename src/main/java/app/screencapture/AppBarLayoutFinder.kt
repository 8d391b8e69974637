/*
 * Looks up a view whose class name is AppBarLayout within the given view tree.
 */
package app.screencapture

import android.view.View
import viewutils.findViewByClassName

object AppBarLayoutFinder : Function1<View, View?> {
    override fun invoke(tree: View): View? {
        return tree.findViewByClassName("AppBarLayout")
    }

}
