// Left out of the build (build/left-out.txt): the first commit's lines that NoticeTextView.kt no longer holds
// (11 lines), moved here unchanged, in the declarations they stood in. Why: they call the Material library's theme
// overlay and shape drawable by obfuscated names (bp.a_2, vo.i_2, vo.a_2 and their members) that the build does not
// hold; NoticeTextView calls MaterialThemeOverlay.wrap and MaterialShapeDrawable by their own names.
package fr.rallelix.mcdplus.ui.info
class NoticeTextView @JvmOverloads constructor(
) : FrameLayout(bp.a_2.b(context, attributeSet, 0, 0, IntArray(0)), attributeSet, 0, 0) {
    override fun onFinishInflate() {
        if (showBackground) {
            vo.i_2(context, attributeSet, 0, 0).apply {
                x(context.resolveColor(R.attr.colorSecondary))
                b.k = context.resources.displayMetrics.density * 1
                val builder = b.a.g()
                builder.e = vo.a_2(newValue)
                builder.f = vo.a_2(newValue)
                builder.g = vo.a_2(newValue)
                builder.h = vo.a_2(newValue)
                setShapeAppearanceModel(builder.a())
                r(context.getColorStateList(android.R.color.transparent))
            }
        }
    }
}
