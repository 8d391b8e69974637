// Left out of the build (build/left-out.txt): the first commit's lines that SwitchLambda.kt no longer holds (57
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975, 762fec7a, afac9146, 3fca3ce0, 4422f0fe, 5ae1081d, 9ef2bf23, c41100f5, ecc8d3d0 and 5 earlier.
package app.ui.compose2
import coroutines.CoroutineScopeOwner
import events.UiEvent
import graphics.SolidColor
import lambdas.ComposableLambda
import ui.layout.PaddingValues2
import logging.Logger3
import app.ui.modifier.Modifier2
import navigation.NavArgs
import offers.card.OfferCardUtils
import orderpayment.OrderPaymentSelectionScreen
import app.compose.screens.ComposeState
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.compose.screens.MutableState
import app.lambda.ModalSheetState
/**
 * Runs one of many composable bodies chosen by `kind`, taking its inputs from captured fields such
 * as arg1, arg2, changedFlags and event. `second` is never read, and `first` is read only as the
 * composer.
 */
class SwitchLambda(
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // This is read once, before the switch, so the fallback branch can compare dataState
        // against the sentinel by identity (===).
        val empty = ComposerEmpty.empty
        when (kind) {
            0 -> {
                // The state is cast before the composer check, so a wrong arg2 type throws a
                // ClassCastException even when the body would be skipped.
                val dataState = arg2 as ComposeState<*>
                val composer = first as ComposerImpl
                // With changedFlags = 3 this passes 1 and true. With changedFlags = 2 it passes 0
                // and false, and 2 is the only low two-bit value that makes the second argument
                // false.
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            1 -> {
                // Kinds 1 and 11 take the sheet state from arg1, not arg2.
                val bottomSheetState = arg1 as ModalSheetState
            }
            2 -> {
                val dataState = arg2 as ComposeState<*>
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            4 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            5 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            6 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            7 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                    // The cast to Function0<Unit> checks only the class, because the Unit type
                    // argument is unchecked, so only a non-function clickLambda fails here.
                    Components.TextButton(
                        PaddingValues2(
                        ), clickLambda as Function0<Unit>, composer, 24576, 14
                    )
                } else {
                }
            }
            8 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            10 -> {
                val dataState = arg2 as ComposeState<*>
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            11 -> {
                val bottomSheetState = arg1 as ModalSheetState
                // The sheet body is built only for a ScanningEvent. For any other event, content
                // is not assigned.
                if (event is ScanningEvent) {
                    content = Components.BottomSheetWithKey(
                        ComposableLambda(sheetContent, true, -1608673860)
                    )
                } else {
                }
            }
            12 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                } else {
                }
            }
            15 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                    // The width is logged only when it is zero or negative: a width of 0 is
                    // logged, while 120 is not.
                    if (monitor.width() > 0) {
                    } else {
                        Logger3.logger.log("Adaptive flow row width : ${monitor.width()}")
                    }
                } else {
                }
            }
            17 -> {
                val associationUiModifier = arg2 as Modifier2
            }
            18 -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                    // The offer details carry the card theme that OfferCardUtils.toCardTheme
                    // derives from the captured offer.
                    val details = OfferDetails(
                        OfferCardUtils.toCardTheme(offer),
                    )
                } else {
                }
            }
            19 -> {
                // Unlike kinds 17, 21 and 24, which read arg2, this kind takes its modifier from
                // arg1.
                val loyaltyUiModifier = arg1 as Modifier2
            }
            21 -> {
                val onboardingUiModifier = arg2 as Modifier2
            }
            22 -> {
                // Only SavePass and DismissAction are matched; any other event falls through the
                // when and does nothing.
                when (event) {
                    is SavePass -> {
                        // SavePass reads the app context only when the result holds an exception.
                        if (result.exceptionOrNull() != null) {
                            val appContext = DeviceCompat.getAppContext()
                        }
                    }
                    is DismissAction -> {
                        val appContext = DeviceCompat.getAppContext()
                    }
                }
            }
            24 -> {
                val deliveryUiModifier = arg2 as Modifier2
            }
            else -> {
                val composer = first as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, changedFlags and 3 != 2)) {
                    // The derived state is rebuilt when the data changed or when none has been
                    // made yet (dataState is still the empty sentinel); otherwise the stored one
                    // is kept.
                    if (dataChanged || dataState === empty) {
                        dataState = ComposeUtils.derivedStateOf(
                        )
                    }
                    // The state's value must be TextContextMenuData, or this cast throws.
                    TextContextMenu.render(
                        (dataState as ComposeState<*>).value as TextContextMenuData,
                    )
                } else {
                }
            }
        }
    }
}
