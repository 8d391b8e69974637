// Left out of the build (build/left-out.txt): the first commit's lines that SwitchingComposableLambda.kt no longer
// holds (115 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// SwitchingComposableLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 39c5c69a, 3fca3ce0, 8766652f, 966aa6e9, 9f23ce52, 1314bd2c, b274a303, 3dfaced0,
// cea61e95, b298e5b5.
package animation.booking.screen
import cardpayment.CardPaymentForm
import layout.Arrangements
import ui.layout.PaddingValues
import layout.Sizes
import app.lambda.ModalSheetState
import recapdishes.DishesSection
import app.compose.screens.ComposeState
import app.compose.screens.Composer2
import sheets.BottomSheetContent
import statusui.ReadyContent
import tutorialui.TutorialScreen
import app.selection.Alignments
import app.selection.BaseModifier
import app.selection.ModifierMaterializer
import uikit.PainterResources
import uikit.StringResources
/**
 * One Function3 that serves as many composable slot bodies: invoke picks a body by branchId, takes
 * the composer from p2 and, in most branches, draws only when composerImpl.shouldExecute(skipBit,
 * shouldRun) is true. The private helpers are more such bodies, each also casting p2 to Composer2.
 * A p2 of another type throws ClassCastException at the cast.
 */
class SwitchingComposableLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The pickup body: a column at full width, padded by paddingValues and then by the spacing
     * local's medium and small values, top-aligned and start-aligned.
     */
    private fun pickupContent(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer2
        // When shouldExecute is false this body emits nothing.
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            val base = BaseModifier.instance
            val padded = Paddings.padding(Sizes.fillWidth(base, 1.0f), paddingValues)
            // The spacing local is read twice, once per axis, so both values come from the same
            // composition local at this point of the tree.
            val modifier = Paddings.paddingSymmetric(
                padded,
                (composerImpl.consume(spacingLocal) as Spacing).medium,
                (composerImpl.consume(spacingLocal) as Spacing).small
            )
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        } else {
        }
    }
    private fun slotContent(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer2
    }
    /**
     * The tutorial body fills the height after the outer paddingValues are applied, so the padding
     * is counted inside the full height.
     */
    private fun tutorialContent(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer2
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            TutorialScreen.content(
                Paddings.padding(BaseModifier.instance, paddingValues).then(Sizes.fullHeight),
            )
        } else {
        }
    }
    private fun bookingConfirmationContent(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer2
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            // Confirmation content is drawn only for a BookingConfirmed state; any other state
            // leaves the slot empty.
            if (state is BookingConfirmed) {
                val modifier = Paddings.padding(BaseModifier.instance, paddingValues)
            } else {
            }
        } else {
        }
    }
    private fun favoriteRestaurantContent(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer2
    }
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Each branch id names one slot body; there is no case 18, so 18, like any id outside 0 to
        // 17 and 19, takes the restaurant-detail else branch.
        when (branchId) {
            0 -> {
                val composer = p2 as Composer2
            }
            1 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                } else {
                }
            }
            2 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val base = BaseModifier.instance
                    // The outer dimension R.dimen.large is added after paddingValues, so content
                    // sits inside both paddings.
                    val modifier = Paddings.paddingAll(
                        androidx.compose.foundation.s.l(
                            Paddings.padding(base, paddingValues),
                        ),
                        DimensionResources.dimension(composerImpl, R.dimen.large)
                    )
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    // The illustration takes a fixed Dimensions.illustrationSize and is centred
                    // horizontally inside the start-aligned column, so it alone is centred.
                    AnimationIllustration.show(
                        Sizes.size(base, Dimensions.illustrationSize)
                            .then(HorizontalAlignModifier(Alignments.centerHorizontally)),
                    )
                    val title = StringResources.formatted(
                    )
                } else {
                }
            }
            3 -> {
                // The captured sheet state is read from firstCapture; branch 10 reads the same
                // capture the same way.
                val sheetState = firstCapture as ModalSheetState
                val composer = p2 as Composer2
            }
            4 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // options is cast without checks to Iterable<String>; each option gets a
                    // full-width row, and an empty iterable draws nothing inside the slot.
                    for (option in options as Iterable<String>) {
                        val modifier = Sizes.fillWidth(BaseModifier.instance, 1.0f)
                    }
                } else {
                }
            }
            5 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The payment slot switches on the state's type: a CardPaymentForm gets the
                    // padded form, a CardPaymentDone its own content, any other state nothing.
                    if (state is CardPaymentForm) {
                        val modifier = Paddings.padding(BaseModifier.instance, paddingValues)
                    } else if (state is CardPaymentDone) {
                    } else {
                    }
                } else {
                }
            }
            6 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // Details are drawn only once loaded; the loaded state, the actions, the
                    // animation type and the padded modifier go to AnimationDetailsContent
                    // together.
                    if (state is AnimationDetailsLoaded) {
                        AnimationDetailsContent.content(
                            state, actions, animationType, Paddings.padding(BaseModifier.instance, paddingValues),
                        )
                    } else {
                    }
                } else {
                }
            }
            7 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // A LoadingState and any unmatched state draw nothing here; only a ReadyState
                    // shows ReadyContent, padded by paddings rather than paddingValues.
                    if (state is LoadingState) {
                    } else if (state is ReadyState) {
                        ReadyContent.content(
                            Paddings.padding(BaseModifier.instance, paddings)
                        )
                    } else {
                    }
                } else {
                }
            }
            8 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val scrolled = Paddings.padding(
                        androidx.compose.foundation.s.l(
                            Sizes.fullSize,
                        ),
                        paddings
                    )
                    // The full-size modifier is padded by paddings first, then by the spacing
                    // local's medium and large values, the order in which the paddings add up.
                    val modifier = Paddings.paddingSymmetric(
                        scrolled,
                        (composerImpl.consume(spacingLocal) as Spacing).medium,
                        (composerImpl.consume(spacingLocal) as Spacing).large
                    )
                    // This column centres its children horizontally, unlike the start-aligned
                    // columns of the other branches.
                    val measurePolicy =
                        ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composerImpl, 48)
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val painter = PainterResources.painter(R.drawable.ic_register_confirm_mail, composerImpl, 0)
                    val base = BaseModifier.instance
                    // The confirmation image spans the full width less
                    // RegisterConfirm.imagePadding on the horizontal sides.
                    androidx.compose.foundation.s.c(
                        Paddings.paddingHorizontal(Sizes.fillWidth(base, 1.0f), RegisterConfirm.imagePadding, 0.0f, 2),
                    )
                    val hintModifier = Sizes.fillWidth(base, 1.0f)
                } else {
                }
            }
            9 -> {
                // This branch takes its screen state from firstCapture as a ComposeState.
                val screenState = firstCapture as ComposeState
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val modifier = Paddings.padding(BaseModifier.instance, paddingValues)
                } else {
                }
            }
            10 -> {
                val sheetState = firstCapture as ModalSheetState
                val composer = p2 as Composer2
            }
            11 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // An empty box fills the slot after the padding, so the area keeps its size
                    // while showing nothing.
                    Boxes.box(Paddings.padding(Sizes.fullSize, paddingValues), composerImpl, 0)
                } else {
                }
            }
            12 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                } else {
                }
            }
            13 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                } else {
                }
            }
            14 -> {
                val composer = p2 as Composer2
            }
            15 -> {
                // The operation state comes from secondCapture, not firstCapture as in branch 9,
                // so the captures a caller passes must follow each branch's order.
                val operationState = secondCapture as ComposeState
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val base = BaseModifier.instance
                    // While isLoading is true the padded area shows the shared loading screen;
                    // otherwise it builds the same padding for the content.
                    if (isLoading) {
                        CommonComposables.loadingScreen(0, 0, composerImpl, Paddings.padding(base, paddingValues))
                    } else {
                        val modifier = Paddings.padding(base, paddingValues)
                    }
                } else {
                }
            }
            16 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The featured reward spans the full width with a start padding on top of it.
                    RewardCards.featuredReward(
                        PaddingModifiers.paddingStart(
                            Sizes.fillWidth(BaseModifier.instance, 1.0f),
                        ),
                    )
                } else {
                }
            }
            17 -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                } else {
                }
            }
            19 -> {
                // The orders state is read from thirdCapture, and its content is padded by
                // innerPaddings over a full-size modifier.
                val ordersState = thirdCapture as ComposeState
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val modifier = Paddings.padding(Sizes.fullSize, innerPaddings)
                } else {
                }
            }
            else -> {
                val composer = p2 as Composer2
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The restaurant detail content gets the padded modifier together with
                    // scrollState and true; a RestaurantDetailLoading or any other state draws
                    // nothing here.
                    if (state is RestaurantDetailContent) {
                        RestaurantDetailScreen.content(
                            androidx.compose.foundation.s.l(
                                Paddings.padding(BaseModifier.instance, paddingValues), scrollState, true
                            ),
                        )
                    } else if (state is RestaurantDetailLoading) {
                    } else {
                    }
                } else {
                }
            }
        }
    }
}
