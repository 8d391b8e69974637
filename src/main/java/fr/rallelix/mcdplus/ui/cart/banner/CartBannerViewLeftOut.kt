// Left out of the build (build/left-out.txt): the first commit's lines that the built CartBannerView.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CartBannerView.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 0063e4c0.
package fr.rallelix.mcdplus.ui.cart.banner
import colors.colorStateListFromAttr
import shape.ElevationShapeDrawable
constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(ThemeOverlayWrapper.wrap(context, attrs, 0, 0), attrs, 0) {
    override fun onFinishInflate() {
        val drawable = ElevationShapeDrawable.createWithElevationOverlay(context, elevation, null)
        drawable.setFillColor(colorStateListFromAttr(context, R.attr.colorSecondary))
    }
}
