// Left out of the build (build/left-out.txt): the first commit's lines that the built SelectDalleBexLambda.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SelectDalleBexLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ad687780,
// 143ec6db.
package app.restaurant.dallebex
suspend fun selectDalleBex(viewModel: CheckoutHandler, dalleBex: DalleBex) {
    viewModel.catalogRepository.refresh()
    viewModel.selectPendingCategory()
}
suspend fun selectDalleBexIfPresent(viewModel: CheckoutHandler, dalleBex: DalleBex?) {
    if (dalleBex != null) {
        viewModel.catalogRepository.refresh()
    }
    viewModel.selectPendingCategory()
}
