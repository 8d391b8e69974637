// Left out of the build (build/left-out.txt): the first commit's lines that the built GuestModeHeaderView.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GuestModeHeaderView.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 935354cb.
package fr.rallelix.mcdplus.ui.guest
import viewbinding.ViewGroupBindingDelegate
class GuestModeHeaderView @JvmOverloads constructor(
) :
    FrameLayout(context, attrs, 0) {
    val binding by ViewGroupBindingDelegate(
    )
}
