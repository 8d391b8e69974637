// Left out of the build (build/left-out.txt): the first commit's lines that ScaffoldLayoutLambda.java no longer
// holds (66 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ScaffoldLayoutLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: c40a1e40, 0a598261, 1e3bd0a2, ecc8d3d0, 22a46829, 7ce3987b, 3dfaced0, cea61e95,
// b298e5b5.
package app.payment.ui;
import app.compose.runtime.ComposableLambda;
import app.compose.runtime.ComposableLambdaFactory;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerImpl;
import app.compose.screens.FlowWrapper;
import app.lambda.SwitchingLambda;
import app.layout.LayoutDirection;
import app.layout.measure.MeasureScope;
import app.layout.measure.Measurable;
import app.layout.measure.Placeable;
import app.sets.CollectionUtils;
import app.sets.CollectionUtils3;
import app.sets.EmptyCoroutineContext2;
import app.ui.modifier.Modifier2;
/**
 * One Function2 whose classId picks which body runs: cases 0, 3 and default call a composable
 * again with stored arguments, while cases 2 and 4 measure and place scaffold slots. The fields
 * $topBar, $snackbar, $fab, $content, $mainContent, $bottomBar and $innerContent hold arguments by
 * position, and each case casts them to its own types.
 */
public final class ScaffoldLayoutLambda implements Function2 {
    /**
     * Arguments in the order case 0 hands them to paymentMethodsContent: two view-model markers, a
     * modifier, an instrument, two Function1, a Function0 and two ints.
     */
    public ScaffoldLayoutLambda(ViewModelMarker viewModelMarker, ViewModelMarker viewModelMarker2, Modifier2 modifier2, PaymentInstrument paymentInstrument, Function1 function1, Function1 function12, Function0 function0, int i, int i2) {
    }
    /**
     * Arguments for case 3's loyaltyTabContent: the loaded state, tab, two view models, modifier,
     * a Function0 and a Function1, plus one int.
     */
    public ScaffoldLayoutLambda(LoyaltyLoaded loyaltyLoaded, LoyaltyTab loyaltyTab, LoyaltyViewModel loyaltyViewModel, LoyaltyViewModel2 loyaltyViewModel2, Modifier2 modifier2, Function0 function0, Function1 function1, int i) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                FlowWrapper composer = (FlowWrapper) obj;
                // Passes the stored fields back in their original order, with changed flags built
                // from 1 and intArg as the last int.
                PaymentMethodsScreens.paymentMethodsContent((ViewModelMarker) this.$topBar, (ViewModelMarker) this.$snackbar, (Modifier2) this.$fab, (PaymentInstrument) this.$content, (Function1) this.$mainContent, (Function1) this.$bottomBar, (Function0) this.$innerContent, composer, ComposeUtils.updateChangedFlags(1), this.intArg);
            }
            case 1: {
                FlowWrapper composer = (FlowWrapper) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the body only when shouldExecute allows it; for example changed = 2 passes
                // 0 as the low bit and false as the second test.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The fixed key 545329543 identifies this snackbar lambda to the composer, and
                    // SwitchingLambda kind 3 wraps function3 with scaffoldContentParams.
                    ComposableLambda snackbar = ComposableLambdaFactory.composableLambda(545329543, new SwitchingLambda(3, function3, scaffoldContentParams), composerImpl);
                } else {
                }
            }
            // Multi-placeable measure: each slot keeps its tallest (or, for the fab, widest)
            // placeable, so one large child sizes the whole slot.
            case 2: {
                if (tallestTopBar != null) {
                    int lastIndex = CollectionUtils.lastIndex(topBarPlaceables);
                    int maxValue = tallestTopBar.height;
                    // maxValue is seeded from the first placeable, so only lists with at least two
                    // items (lastIndex ≥ 1) are scanned further.
                    if (1 <= lastIndex) {
                        while (true) {
                            int height = placeable.height;
                        }
                    }
                }
                // A slot with no placeable counts as height 0 from here on.
                int topBarHeight = tallestTopBar != null ? tallestTopBar.height : 0;
                if (tallestSnackbar != null) {
                    int lastIndex = CollectionUtils.lastIndex(snackbarPlaceables);
                    int maxValue = tallestSnackbar.height;
                    if (1 <= lastIndex) {
                        while (true) {
                            int height = placeable.height;
                        }
                    }
                }
                int snackbarHeight = tallestSnackbar != null ? tallestSnackbar.height : 0;
                // Fab width and height are only worked out when the fab slot yielded at least one
                // placeable.
                if (!fabPlaceables.isEmpty()) {
                    if (widestFab != null) {
                        int lastIndex = CollectionUtils.lastIndex(fabPlaceables);
                        int maxValue = widestFab.width;
                        if (1 <= lastIndex) {
                            while (true) {
                                int width = placeable.width;
                            }
                        }
                    }
                    int fabWidth = widestFab != null ? widestFab.width : 0;
                    if (tallestFab != null) {
                        int lastIndex = CollectionUtils.lastIndex(fabPlaceables);
                        int maxValue = tallestFab.height;
                        if (1 <= lastIndex) {
                            while (true) {
                                int height = placeable.height;
                            }
                        }
                    }
                    int fabHeight = tallestFab != null ? tallestFab.height : 0;
                }
                // The bottom bar is subcomposed only after the top bar, snackbar and fab have been
                // measured.
                List bottomBarMeasurables = SubcomposeLayout.subcompose(scaffoldSlot, new ComposableLambda(bottomBarLambda, true, -502652347));
                if (tallestBottomBar != null) {
                    int lastIndex = CollectionUtils.lastIndex(bottomBarPlaceables);
                    int maxValue = tallestBottomBar.height;
                    if (1 <= lastIndex) {
                        while (true) {
                            int height = placeable.height;
                        }
                    }
                }
                // Stays null rather than 0 when there is no bottom bar, so ScaffoldPlacements gets
                // absence as a distinct case.
                Integer bottomBarHeight = tallestBottomBar != null ? Integer.valueOf(tallestBottomBar.height) : null;
                // Start and end padding come from the window insets in the current layout
                // direction, so they swap sides in right-to-left layouts; top and bottom come from
                // fTop and fBottom.
                PaddingValues2 paddingValues2 = new PaddingValues2(ColumnLayout.start(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fTop, ColumnLayout.end(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fBottom);
                // Content is subcomposed last, once the padding it depends on is known.
                List contentMeasurables = SubcomposeLayout.subcompose(scaffoldSlot2, new ComposableLambda(switchingLambda, true, -574531306));
                // Takes the full maxWidth × maxHeight and leaves positioning to
                // ScaffoldPlacements, which receives every slot's placeables and offsets.
                return SubcomposeLayout.layout(maxWidth, maxHeight, EmptyCoroutineContext2.INSTANCE, new ScaffoldPlacements(contentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, maxHeight, snackbarOffsetFromBottom, bottomBarHeight, placedOffset, fabOffsetFromBottom));
            }
            case 3: {
                FlowWrapper composer = (FlowWrapper) obj;
                // The same positional fields, cast to loyalty types; the flags are intArg | 1.
                LoyaltyComponents.loyaltyTabContent((LoyaltyLoaded) this.$topBar, (LoyaltyTab) this.$snackbar, (LoyaltyViewModel) this.$content, (LoyaltyViewModel2) this.$bottomBar, (Modifier2) this.$fab, (Function0) this.$innerContent, (Function1) this.$mainContent, composer, ComposeUtils.updateChangedFlags(this.intArg | 1));
            }
            case 4: {
                // Single-child measure: each slot uses only the first measurable its subcompose
                // returns.
                Placeable topBarPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.TopBar, topBar))).measure(looseConstraints);
                Measurable snackbarMeasurable = (Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.Snackbar, snackbar));
                // The fab is measured against the loose constraints shrunk by the horizontal and
                // vertical offsets.
                Placeable fabPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.Fab, fab))).measure(ConstraintOffsets.offset(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fabPlaceable.width;
                // A 0×0 fab is handled as no fab.
                if (fabWidth == 0 && fabPlaceable.height == 0) {
                } else {
                    int fabHeight = fabPlaceable.height;
                }
                Placeable bottomBarPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.BottomBar, bottomBar))).measure(looseConstraints);
                boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
                if (placedOffset != null) {
                    // With a placed offset and a non-empty bottom bar, the offset is the bar's
                    // height plus placedOffset.y unless fabPosition is 3; for example a 56 bar
                    // with y = 16 gives 72.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        offset = bottomBarPlaceable.height + placedOffset.y;
                    } else {
                    }
                } else {
                }
                int snackbarHeight = snackbarPlaceable.height;
                // The snackbar offset is only computed when the snackbar has height; without a fab
                // offset it stacks above the bottom bar, or above sheetContent's top when the bar
                // is empty.
                if (snackbarHeight != 0) {
                    if (fabOffsetFromBottom != null) {
                    } else {
                        baseOffset = !bottomBarEmpty ? bottomBarPlaceable.height : sheetContent.top(SubcomposeLayout);
                    }
                }
                // An empty top bar gives the window inset's top as padding; otherwise the bar's
                // pixel height is converted to dp.
                float fTop = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? windowInsetsDensity.top() : SubcomposeLayout.toDp(topBarPlaceable.height);
                float fBottom = bottomBarEmpty ? windowInsetsDensity.bottom() : SubcomposeLayout.toDp(bottomBarPlaceable.height);
                PaddingValues2 paddingValues2 = new PaddingValues2(ColumnLayout.start(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fTop, ColumnLayout.end(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fBottom);
                // Content is measured after both paddings are fixed.
                Placeable contentPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.MainContent, content))).measure(looseConstraints);
                return SubcomposeLayout.layout(maxWidth, maxHeight, EmptyCoroutineContext2.INSTANCE, new ScaffoldLayoutData(contentPlaceable, topBarPlaceable, snackbarPlaceable, maxWidth, sheetContent, SubcomposeLayout, maxHeight, snackbarOffsetFromBottom, bottomBarPlaceable, placedOffset, fabPlaceable, fabOffsetFromBottom));
            }
            default: {
                FlowWrapper composer = (FlowWrapper) obj;
                // Default case: the three leading fields are read as strings for RestaurantHeader.
                CatalogComposablesKt.RestaurantHeader((String) this.$topBar, (String) this.$snackbar, (String) this.$fab, (DalleBex) this.$content, (Function0) this.$innerContent, (Function0) this.$mainContent, (Function0) this.$bottomBar, composer, ComposeUtils.updateChangedFlags(this.intArg | 1));
            }
        }
    }
}
