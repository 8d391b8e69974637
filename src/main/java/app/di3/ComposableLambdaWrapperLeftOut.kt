// Left out of the build (build/left-out.txt): the first commit's lines that ComposableLambdaWrapper.kt no longer
// holds (49 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableLambdaWrapper.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8f3f0dad, 22a46829, cea61e95, b298e5b5.
package app.di3
import app.compose.lambda.ComposableLambda
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.density.Density
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
/**
 * One class stands for many two-argument composable bodies: lambdaId picks the body, and firstArg
 * and secondArg hold values captured at construction. The type a captured value must have depends
 * on lambdaId, so a value built for one id can fail its cast under another.
 */
class ComposableLambdaWrapper : (Any?, Any?) -> Any? {
    constructor(
        firstArg: Modifier2,
    ) {
    }
    /**
     * param1 carries the composer in every branch and is cast to Composer2, which throws
     * ClassCastException for any other type; param2 is read by no branch.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Ids 0 to 28 each pick one body; any other value, including a negative one, falls to else
        // and draws OrderRecap.
        when (this.lambdaId) {
            0 -> PaymentInstrumentSection.PaymentInstrumentContent(
                param1 as Composer2,
            )
            1 -> PanelLayout2.MenuContent(
                composer = param1 as Composer2,
            )
            2 -> {
                OrderActions(
                    param1 as Composer2,
                )
            }
            // Here firstArg must be an ActionSlot, while ids 8, 14, 17, 20 and 26 read the same
            // field as a Modifier2.
            3 -> (this.firstArg as ActionSlot).render(
                param1 as Composer2,
            )
            4 -> RestaurantHoursUi.DayHoursList(
                composer = param1 as Composer2,
            )
            5 -> {
                // This branch needs the concrete ComposerImpl; any other Composer2 fails this
                val composer = param1 as ComposerImpl
                // The low bit of callFlags is passed as is, and the second test is false only when
                // the two low bits are exactly 2: callFlags 2 gives (0, false), callFlags 3 gives
                // (1, true). When shouldExecute returns false, the else branch draws nothing.
                if (composer.shouldExecute(callFlags and 1, (callFlags and 3) != 2)) {
                    // The Scaffold gets the default modifier stretched by fillParent.
                    Scaffold(
                        ColumnLayout.fillParent(ModifierCompanion.Default),
                    )
                } else {
                }
            }
            6 -> BookingDetailsScreen(
                param1 as Composer2,
            )
            7 -> BookingTypeContent(
                composer = param1 as Composer2,
            )
            // The captured Modifier2 goes in as ContentHost's tag argument, not as a modifier.
            8 -> ContentHost(
                tag = this.firstArg as Modifier2,
                composer = param1 as Composer2,
            )
            9 -> CancellationContent(
                composer = param1 as Composer2,
            )
            10 -> MarketingScreens.showEventsSection(
                param1 as Composer2,
            )
            11 -> ConsentScreens.showConsentList(
                composer = param1 as Composer2,
            )
            12 -> CguLinkRow(
                composer = param1 as Composer2,
            )
            13 -> WorkshopScreens.WorkshopSlotContent(
                param1 as Composer2,
            )
            // This call takes the composer before the captured modifier, the reverse of the order
            // in ids 17 and 26.
            14 -> CancelButtons.show(
                param1 as Composer2,
                this.firstArg as Modifier2
            )
            15 -> OrderDialogs.showValidateRefuseDialog(
                composer = param1 as Composer2,
            )
            16 -> LayoutSpecContent(
                param1 as Composer2,
            )
            17 -> ListItemComposables.ListItemRow(
                this.firstArg as Modifier2,
                param1 as Composer2,
            )
            // Id 18 reads secondArg, while id 17 reads firstArg, so the two list item bodies need
            // different captured values.
            18 -> ListItemComposables.ListItemContent(
                this.secondArg as Modifier2,
                param1 as Composer2,
            )
            // Ids 19, 24 and 25 also read secondArg as a Modifier2.
            19 -> SnackbarHostContent(
                this.secondArg as Modifier2,
                param1 as Composer2,
            )
            20 -> ButtonComposables.ButtonWithContent(
                modifier = this.firstArg as Modifier2,
                composer = param1 as Composer2,
            )
            21 -> DalleBexScreens.DalleBexBody(
                composer = param1 as Composer2,
            )
            22 -> DalleBexComposables.DalleBexSection(
                composer = param1 as Composer2,
            )
            23 -> MetricKeys.ViewWithDensity(
                composer = param1 as Composer2,
            )
            24 -> MetricKeys.MutexRunnerBox(
                modifier = this.secondArg as Modifier2,
                composer = param1 as Composer2,
            )
            25 -> MetricKeys.MetricBox(
                modifier = this.secondArg as Modifier2,
                composer = param1 as Composer2,
            )
            26 -> ColumnLayout.ColumnContent(
                modifier = this.firstArg as Modifier2,
                composer = param1 as Composer2,
            )
            27 -> ContactSection(
                composer = param1 as Composer2,
            )
            28 -> OrderStatusLabel(
                composer = param1 as Composer2,
            )
            else -> OrderRecap(
                composer = param1 as Composer2,
            )
        }
    }
}
