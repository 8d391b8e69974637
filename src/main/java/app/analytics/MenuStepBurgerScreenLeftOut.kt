// Left out of the build (build/left-out.txt): the first commit's lines that the built MenuStepBurgerScreen.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MenuStepBurgerScreen.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 41cdc7e3.
package app.analytics
data class MenuStepBurgerScreen(val shippingMode: String) : ParameterizedDestination(
    name = "menu_burger_screen",
    analyticsScreenName = "ChoiceFragment",
    parameters = mapOf("shipping_mode" to shippingMode)
) {
}
