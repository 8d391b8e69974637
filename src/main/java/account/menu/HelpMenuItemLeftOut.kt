// Left out of the build (build/left-out.txt): the first commit's lines that the built HelpMenuItem.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HelpMenuItem.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: dd64696c.
package account.menu
class HelpMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HelpMenuItem> = ParcelCreatorFactory(20)
    }
}
