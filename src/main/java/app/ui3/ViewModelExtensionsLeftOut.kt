// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewModelExtensions.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ViewModelExtensions.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: e3bb443d,
// e467fc67, 3ffbf918.
package app.ui3
fun AccountSection(
) {
    val spacing = McDoSpacing.current
    val modifier = Modifier.padding(top = spacing.sectionTopSpacing)
    Column(
    ) {
        val textStyle = McDoTypography.current.labelStyle
        val modifier2 = Modifier.padding(McDoSpacing.current.titlePadding)
    }
}
