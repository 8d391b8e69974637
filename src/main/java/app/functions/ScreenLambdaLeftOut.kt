// Left out of the build (build/left-out.txt): the first commit's lines that ScreenLambda.kt no longer holds (94
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// d6590a4d, 9f23ce52, 252a5e6f, 4422f0fe, b829c219, 8f3f0dad, 22a46829, 1314bd2c, b274a303 and 4 earlier.
package app.functions
import androidx.fragment.app.j0
import cart.CartViewModel
import coroutines.CoroutineScopeOwner
import injection.InjectionStatusContinuation
import lambdas.ComposableLambda
import layout.Arrangements
import ui.layout.ColumnLayout
import ui.layout.PaddingValues
import ui.layout.SizeModifiers
import measure.MeasureScope
import measure.Measurable
import modifiers.Alignments
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import modifiers.ModifierMaterializer
import navigation.NavArgs
import navigation.NavigationController
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.compose.screens.MutableState
import states.CloseEvent
/**
 * A two-argument function whose kind picks one body. Most kinds read p1 as the composer and pass
 * it to one composable. Kind 7 reads p1 as a Float, and kind 11 reads neither argument. A cast to
 * the wrong type throws ClassCastException only when invoke runs, not when the instance is built.
 */
class ScreenLambda private constructor(
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Kinds with no branch here, such as 2, 15 and 18, fall to the else branch. It draws the
        // text input, with extra as its modifier.
        return when (kind) {
            // Kinds 0, 1, 4 and 19 to 25 hand the composer alone to their composable. The other
            // composable kinds also pass callback or extra first, cast to a modifier or a content
            // lambda.
            0 -> DorneVexAccountKt.accountSelection(
                p1 as Composer2,
            )
            1 -> InjectionStatusViewsKt.injectionStatus(
                p1 as Composer2,
            )
            3 -> OrderScreensKt.orderLines(
                callback as Modifier2,
                p1 as Composer2,
            )
            4 -> GeofencingInjectionContent.content(
                p1 as Composer2,
            )
            5 -> {
                val composer = p1 as ComposerImpl
                // p2 is read as an Int. The first argument is its lowest bit, and the second is
                // whether its two low bits differ from 2. For p2 = 2 that gives 0 and false; for
                // p2 = 3 it gives 1 and true. The layout below is emitted only when the composer
                // says to execute.
                if (!composer.shouldExecute(p2 as Int and 1, p2 and 3 != 2)) {
                } else {
                    // Three nested layout nodes are set up. The outer one is a column with top
                    // arrangement and start alignment. Inside it is a second column that fills the
                    // width with the normal dimension as padding. Innermost is a row that fills
                    // the width, spreads its children apart and centres them vertically.
                    val top = Arrangements.top
                    // Each level computes its measure policy and then materializes its modifier
                    // against the composer. It then stores the measure policy, local map and
                    // modifier into the node through the layout setters. Only this outer level
                    // also sets and checks the key hash.
                    val columnPolicy = AlignmentProvider.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val modifierA = ModifierMaterializer.materialize(composer, ModifierCompanion.empty)
                    ComposeUtils.setProperty(composer, columnPolicy, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.setProperty(composer, composerImpl, AnimationBookingDetailsLayout.setLocalMap)
                    ComposeUtils.setKeyHash(composer, keyHash, AnimationBookingDetailsLayout.setKeyHash)
                    ComposeUtils.checkKeyHash(composer, AnimationBookingDetailsLayout.keyHashCheck)
                    ComposeUtils.setProperty(composer, modifierA, AnimationBookingDetailsLayout.setModifier)
                    // The inner column's modifier applies full width (fraction 1.0) first, then
                    // padding of the normal dimension converted to dp through the composer.
                    val modifierU = ColumnLayout.padding(
                        SizeModifiers.fillMaxWidth(ModifierCompanion.empty, 1.0f),
                        UiHelpersKt.dimenDp(composer, R.dimen.normal)
                    )
                    val measurePolicyA = AlignmentProvider.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val modifierA2 = ModifierMaterializer.materialize(composer, modifierU)
                    ComposeUtils.setProperty(composer, measurePolicyA, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.setProperty(composer, composerImpl2, AnimationBookingDetailsLayout.setLocalMap)
                    ComposeUtils.setProperty(composer, modifierA2, AnimationBookingDetailsLayout.setModifier)
                    val modifierC = SizeModifiers.fillMaxWidth(ModifierCompanion.empty, 1.0f)
                    // The row's children are spread with space between them and centred
                    // vertically, inside a full-width modifier.
                    val measurePolicyA2 = LayoutFactory.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                    val modifierA3 = ModifierMaterializer.materialize(composer, modifierC)
                    ComposeUtils.setProperty(composer, measurePolicyA2, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.setProperty(composer, composerImpl3, AnimationBookingDetailsLayout.setLocalMap)
                    ComposeUtils.setProperty(composer, modifierA3, AnimationBookingDetailsLayout.setModifier)
                }
            }
            6 -> ViewModelComposables.screen(
                target as NavigationController,
                p1 as Composer2,
            )
            7 -> {
                // Starts SliderFlowBlock with the slider's Float value from p1, plus extra and
                // callback; its continuation argument is null.
                CoroutineLauncher.launch(
                    SliderFlowBlock(p1 as Float, extra as Lambdas, callback as NavigationController, null),
                )
            }
            8 -> {
                val composer = p1 as Composer2
            }
            9 -> AnimationBookingScreensKt.bookingScreen(
                extra as (Composer2, Int) -> Unit,
                p1 as Composer2,
            )
            10 -> AnimationBookingScreensKt.bookingList(
                extra as Modifier2,
                p1 as Composer2,
            )
            11 -> {
                // target is taken as the fragment whose result stored under
                // DELIVERY_CGU_REQUEST_KEY is cleared. p1 and p2 are not read.
                val j1 = target as j0
                FragmentResultUtils.clearResult(j1, "DELIVERY_CGU_REQUEST_KEY")
            }
            12 -> {
                val modifier = extra as Modifier2
                val iBase: Any? = p1 as Composer2
                // Passes info, m and changed from this instance, with the modifier from extra and
                // the composer, to the card deletion composable.
                ZenvarelComposablesKt.cardDeletion(info, modifier, m, iBase as Composer2, changed)
            }
            13 -> ColdContentComposables.coldContent(
                callback as Modifier2,
                p1 as Composer2,
            )
            14 -> {
                // This is the same execute check as kind 5, on the two low bits of p2.
                val composer = p1 as ComposerImpl
                if (!composer.shouldExecute(p2 as Int and 1, p2 and 3 != 2)) {
                } else {
                }
            }
            16 -> {
                val composer = p1 as ComposerImpl
                // Kinds 16 and 17 test the bits of i rather than those of p2.
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                } else {
                }
            }
            17 -> {
                val composer2 = p1 as ComposerImpl
                if (composer2.shouldExecute(i and 1, (i and 3) != 2)) {
                    // Emits only the outer column of kind 5: top arrangement, start alignment and
                    // an empty modifier, with the key hash set and checked.
                    val columnPolicy = AlignmentProvider.columnMeasurePolicy(Arrangements.top, Alignments.start, composer2, 0)
                    val modifierA = ModifierMaterializer.materialize(composer2, ModifierCompanion.empty)
                    ComposeUtils.setProperty(composer2, columnPolicy, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.setProperty(composer2, composerImpl, AnimationBookingDetailsLayout.setLocalMap)
                    ComposeUtils.setKeyHash(composer2, keyHash, AnimationBookingDetailsLayout.setKeyHash)
                    ComposeUtils.checkKeyHash(composer2, AnimationBookingDetailsLayout.keyHashCheck)
                    ComposeUtils.setProperty(composer2, modifierA, AnimationBookingDetailsLayout.setModifier)
                } else {
                }
            }
            19 -> CartEntryRowsKt.entryRow(
                p1 as Composer2,
            )
            20 -> ScreenComposablesKt.screenContent(
                p1 as Composer2,
            )
            21 -> ArrivalDialogsKt.arrivalDialog(
                p1 as Composer2,
            )
            22 -> FoundationDonationViewsKt.donation(
                p1 as Composer2,
            )
            23 -> ItemListViewsKt.itemList(
                extra as Modifier2,
                p1 as Composer2,
            )
            24 -> FidelityDeletionKt.fidelityDeletion(
                p1 as Composer2,
            )
            25 -> ConfirmationDialogHelper.confirmationDialog(
                p1 as Composer2,
            )
            26 -> CartRecapItems.offerBundle(
                callback as Modifier2,
                p1 as Composer2,
            )
            27 -> CartRecapItems.product(
                callback as Modifier2,
                p1 as Composer2,
            )
            28 -> {
                val fabExtras = extra as (Composer2, Int) -> Unit
            }
            else -> TextInputKt.textInput(
                extra as Modifier2,
                p1 as Composer2,
            )
        }
    }
}
