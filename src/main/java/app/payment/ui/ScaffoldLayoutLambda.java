package app.payment.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.catalog.ui2.CatalogComposablesKt;
import app.coroutines4.InsetsState;
import app.coroutines4.Scaffold;
import app.coroutines4.ScaffoldLayoutData;
import app.coroutines4.ScaffoldSlotKey;
import app.lambda.ScaffoldContentParams;
import app.lambda.ScaffoldInsets;
import app.lambda.ScaffoldKt;
import app.lambda.ScaffoldMetricsState;
import app.lambda.ScaffoldPlacements;
import app.lambda.ScaffoldSlot;
import app.parkingspace.SwitchingLambda;
import app.layout.Constraints;
import app.layout.ConstraintOffsets;
import app.loyalty.ui3.LoyaltyComponents;
import app.loyalty2.LoyaltyLoaded;
import app.loyalty2.LoyaltyViewModel;
import app.loyalty2.LoyaltyViewModel2;
import app.sets.CollectionUtils;
import app.sets.CollectionUtils3;
import kotlin.collections.EmptyMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import app.view.PlacedOffset;
import app.viewmodel.ViewModelMarker;
import ui.layout.PaddingValues2;
import ui.layout.SheetContent;
import ui.layout.WindowInsetsDensity;

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingKt;

/**
 * Each constructor fixes classId and stores its arguments into the shared fields in its own order,
 * so a field's name says nothing about what it holds in a given case. invoke casts each field back
 * to the type its constructor stored, so changing an assignment without the matching case fails
 * with a ClassCastException.
 */
public final class ScaffoldLayoutLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int classId;
    public final int intArg;
    public final Object $bottomBar;
    public final Object $content;
    public final Object $fab;
    public final Object $mainContent;
    public final Object $snackbar;
    public final Object $topBar;
    public final Object $innerContent;

    public ScaffoldLayoutLambda(ViewModelMarker viewModelMarker, ViewModelMarker viewModelMarker2, Modifier modifier2, PaymentInstrument paymentInstrument, Function1 function1, Function1 function12, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.$topBar = viewModelMarker;
        this.$snackbar = viewModelMarker2;
        this.$fab = modifier2;
        this.$content = paymentInstrument;
        this.$mainContent = function1;
        this.$bottomBar = function12;
        this.$innerContent = function0;
        this.intArg = i2;
    }

    public ScaffoldLayoutLambda(int i, Function2 function2, ComposableLambda composableLambda, Function2 function22, ScaffoldInsets scaffoldInsets, Function2 function23, Function3 function3, ScaffoldContentParams scaffoldContentParams) {
        this.classId = 1;
        this.intArg = i;
        this.$topBar = function2;
        this.$snackbar = composableLambda;
        this.$fab = function22;
        this.$content = scaffoldInsets;
        this.$mainContent = function23;
        this.$bottomBar = function3;
        this.$innerContent = scaffoldContentParams;
    }

    public ScaffoldLayoutLambda(Function2 function2, ComposableLambda composableLambda, Function2 function22, int i, SheetContent sheetContent, ScaffoldMetricsState scaffoldMetricsState, Function2 function23, ComposableLambda composableLambda2) {
        this.classId = 2;
        this.$topBar = function2;
        this.$snackbar = composableLambda;
        this.$fab = function22;
        this.intArg = i;
        this.$content = sheetContent;
        this.$mainContent = scaffoldMetricsState;
        this.$bottomBar = function23;
        this.$innerContent = composableLambda2;
    }

    public ScaffoldLayoutLambda(LoyaltyLoaded loyaltyLoaded, LoyaltyTab loyaltyTab, LoyaltyViewModel loyaltyViewModel, LoyaltyViewModel2 loyaltyViewModel2, Modifier modifier2, Function0 function0, Function1 function1, int i) {
        this.classId = 3;
        this.$topBar = loyaltyLoaded;
        this.$snackbar = loyaltyTab;
        this.$content = loyaltyViewModel;
        this.$bottomBar = loyaltyViewModel2;
        this.$fab = modifier2;
        this.$innerContent = function0;
        this.$mainContent = function1;
        this.intArg = i;
    }

    public ScaffoldLayoutLambda(SheetContent sheetContent, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, InsetsState insetsState, Function2 function25) {
        this.classId = 4;
        this.$topBar = sheetContent;
        this.$snackbar = function2;
        this.$fab = function22;
        this.$content = function23;
        this.intArg = i;
        this.$mainContent = function24;
        this.$bottomBar = insetsState;
        this.$innerContent = function25;
    }

    public ScaffoldLayoutLambda(String str, String str2, String str3, DalleBex dalleBex, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.classId = 5;
        this.$topBar = str;
        this.$snackbar = str2;
        this.$fab = str3;
        this.$content = dalleBex;
        this.$innerContent = function0;
        this.$mainContent = function02;
        this.$bottomBar = function03;
        this.intArg = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // intArg here holds the constructor's second int and goes in as the last argument.
                // The changed flags are always built from 1, whereas cases 3 and 5 fold intArg
                // into them.
                PaymentMethodsScreens.paymentMethodsContent((ViewModelMarker) this.$topBar, (ViewModelMarker) this.$snackbar, (Modifier) this.$fab, (PaymentInstrument) this.$content, (Function1) this.$mainContent, (Function1) this.$bottomBar, (Function0) this.$innerContent, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.intArg);
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 topBar = (Function2) this.$topBar;
                ComposableLambda content = (ComposableLambda) this.$snackbar;
                Function2 fab = (Function2) this.$fab;
                ScaffoldInsets scaffoldInsets = (ScaffoldInsets) this.$content;
                Function2 bottomBar = (Function2) this.$mainContent;
                Function3 function3 = (Function3) this.$bottomBar;
                ScaffoldContentParams scaffoldContentParams = (ScaffoldContentParams) this.$innerContent;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // Scaffold is called only when shouldExecute accepts the changed bits. Otherwise
                // the whole group is skipped and nothing is recomposed in this pass.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The slot handed to scaffold is a new composable lambda wrapping function3
                    // and scaffoldContentParams. Its integer key identifies that lambda to the
                    // composer across passes.
                    ComposableLambda snackbar = ComposableLambdaKt.composableLambda(composerImpl, 545329543, true, new SwitchingLambda(3, function3, scaffoldContentParams));
                    ScaffoldKt.scaffold(this.intArg, topBar, content, snackbar, fab, scaffoldInsets, bottomBar, composerImpl, 24576);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 topBar = (Function2) this.$topBar;
                ComposableLambda snackbar = (ComposableLambda) this.$snackbar;
                Function2 fab = (Function2) this.$fab;
                SheetContent sheetContent = (SheetContent) this.$content;
                ScaffoldMetricsState scaffoldMetricsState = (ScaffoldMetricsState) this.$mainContent;
                Function2 bottomBar = (Function2) this.$bottomBar;
                ComposableLambda content = (ComposableLambda) this.$innerContent;
                MeasureScope SubcomposeLayout = (MeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                float spacing = ScaffoldKt.spacing;
                int maxWidth = Constraints.maxWidth(constraints.packed);
                int maxHeight = Constraints.maxHeight(constraints.packed);
                long looseConstraints = Constraints.copy(constraints.packed, 0, 0, 0, 0, 10);
                List topBarMeasurables = SubcomposeLayout.subcompose(ScaffoldSlot.TopBar, topBar);
                ArrayList topBarPlaceables = new ArrayList(topBarMeasurables.size());
                int topBarCount = topBarMeasurables.size();
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((Measurable) topBarMeasurables.get(index)).measure(looseConstraints));
                }
                // Tallest top bar
                Placeable tallestTopBar = topBarPlaceables.isEmpty() ? null : (Placeable) topBarPlaceables.get(0);
                // The scan keeps the first placeable on ties. An empty slot leaves null, which
                // becomes a height of 0.
                if (tallestTopBar != null) {
                    int lastIndex = CollectionUtils.lastIndex(topBarPlaceables);
                    int index = 1;
                    int maxValue = tallestTopBar.getHeight();
                    if (1 <= lastIndex) {
                        while (true) {
                            Placeable placeable = (Placeable) topBarPlaceables.get(index);
                            int height = placeable.getHeight();
                            if (maxValue < height) {
                                tallestTopBar = placeable;
                                maxValue = height;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                int topBarHeight = tallestTopBar != null ? tallestTopBar.getHeight() : 0;
                List snackbarMeasurables = SubcomposeLayout.subcompose(ScaffoldSlot.Snackbar, snackbar);
                ArrayList snackbarPlaceables = new ArrayList(snackbarMeasurables.size());
                int snackbarCount = snackbarMeasurables.size();
                for (int index = 0; index < snackbarCount; index++) {
                    // Snackbars are measured with the loose constraints shrunk by the sheetContent
                    // start, end and top sizes. The bars use the unshrunk loose constraints.
                    snackbarPlaceables.add(((Measurable) snackbarMeasurables.get(index)).measure(ConstraintOffsets.offset((-sheetContent.start(SubcomposeLayout, SubcomposeLayout.getLayoutDirection())) - sheetContent.end(SubcomposeLayout, SubcomposeLayout.getLayoutDirection()), -sheetContent.top(SubcomposeLayout), looseConstraints)));
                }
                // Tallest snackbar
                Placeable tallestSnackbar = snackbarPlaceables.isEmpty() ? null : (Placeable) snackbarPlaceables.get(0);
                if (tallestSnackbar != null) {
                    int lastIndex = CollectionUtils.lastIndex(snackbarPlaceables);
                    int index = 1;
                    int maxValue = tallestSnackbar.getHeight();
                    if (1 <= lastIndex) {
                        while (true) {
                            Placeable placeable = (Placeable) snackbarPlaceables.get(index);
                            int height = placeable.getHeight();
                            if (maxValue < height) {
                                tallestSnackbar = placeable;
                                maxValue = height;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                int snackbarHeight = tallestSnackbar != null ? tallestSnackbar.getHeight() : 0;
                List fabMeasurables = SubcomposeLayout.subcompose(ScaffoldSlot.Fab, fab);
                ArrayList fabPlaceables = new ArrayList(fabMeasurables.size());
                int fabCount = fabMeasurables.size();
                for (int index = 0; index < fabCount; index++) {
                    // Buttons get the same inset-shrunk constraints as the snackbar.
                    fabPlaceables.add(((Measurable) fabMeasurables.get(index)).measure(ConstraintOffsets.offset((-sheetContent.start(SubcomposeLayout, SubcomposeLayout.getLayoutDirection())) - sheetContent.end(SubcomposeLayout, SubcomposeLayout.getLayoutDirection()), -sheetContent.top(SubcomposeLayout), looseConstraints)));
                }
                PlacedOffset placedOffset = null;
                if (!fabPlaceables.isEmpty()) {
                    // Widest floating action button
                    Placeable widestFab = fabPlaceables.isEmpty() ? null : (Placeable) fabPlaceables.get(0);
                    if (widestFab != null) {
                        int lastIndex = CollectionUtils.lastIndex(fabPlaceables);
                        int index = 1;
                        int maxValue = widestFab.getWidth();
                        if (1 <= lastIndex) {
                            while (true) {
                                Placeable placeable = (Placeable) fabPlaceables.get(index);
                                int width = placeable.getWidth();
                                if (maxValue < width) {
                                    widestFab = placeable;
                                    maxValue = width;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    int fabWidth = widestFab != null ? widestFab.getWidth() : 0;
                    // Tallest floating action button
                    Placeable tallestFab = fabPlaceables.isEmpty() ? null : (Placeable) fabPlaceables.get(0);
                    if (tallestFab != null) {
                        int lastIndex = CollectionUtils.lastIndex(fabPlaceables);
                        int index = 1;
                        int maxValue = tallestFab.getHeight();
                        if (1 <= lastIndex) {
                            while (true) {
                                Placeable placeable = (Placeable) fabPlaceables.get(index);
                                int height = placeable.getHeight();
                                if (maxValue < height) {
                                    tallestFab = placeable;
                                    maxValue = height;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    int fabHeight = tallestFab != null ? tallestFab.getHeight() : 0;
                    // A button is placed only if its widest and tallest sizes are both non-zero.
                    // Otherwise placedOffset and fabOffsetFromBottom stay null. Width and height
                    // may come from different placeables.
                    if (fabWidth != 0 && fabHeight != 0) {
                        int fabPosition = this.intArg;
                        int fabX;
                        // intArg picks the horizontal slot. 0 hugs the leading edge (left in Ltr,
                        // right otherwise), 2 the trailing edge, and any other value centres.
                        // Example with width 1080, button 168 and spacing 48 px in Ltr: 0 gives
                        // 48, 2 gives 1080 - 48 - 168 = 864, centred gives 456.
                        if (fabPosition == 0) {
                            if (SubcomposeLayout.getLayoutDirection() == LayoutDirection.Ltr) {
                                fabX = SubcomposeLayout.toPx(spacing);
                            } else {
                                fabX = (maxWidth - SubcomposeLayout.toPx(spacing)) - fabWidth;
                            }
                        } else if (fabPosition != 2) {
                            fabX = (maxWidth - fabWidth) / 2;
                        } else if (SubcomposeLayout.getLayoutDirection() != LayoutDirection.Ltr) {
                            fabX = SubcomposeLayout.toPx(spacing);
                        } else {
                            fabX = (maxWidth - SubcomposeLayout.toPx(spacing)) - fabWidth;
                        }
                        placedOffset = new PlacedOffset(fabX, fabHeight);
                    }
                }
                ScaffoldSlot scaffoldSlot = ScaffoldSlot.BottomBar;
                // The bottom bar lambda captures placedOffset, so the button position must be
                // settled before this slot is subcomposed. Moving it above the button measurement
                // would hand the bar a null offset.
                SwitchingLambda bottomBarLambda = new SwitchingLambda(4, placedOffset, bottomBar);
                List bottomBarMeasurables = SubcomposeLayout.subcompose(scaffoldSlot, ComposableLambdaKt.composableLambdaInstance(-502652347, true, bottomBarLambda));
                ArrayList bottomBarPlaceables = new ArrayList(bottomBarMeasurables.size());
                int bottomBarCount = bottomBarMeasurables.size();
                for (int index = 0; index < bottomBarCount; index++) {
                    bottomBarPlaceables.add(((Measurable) bottomBarMeasurables.get(index)).measure(looseConstraints));
                }
                // Tallest bottom bar
                Placeable tallestBottomBar = bottomBarPlaceables.isEmpty() ? null : (Placeable) bottomBarPlaceables.get(0);
                if (tallestBottomBar != null) {
                    int lastIndex = CollectionUtils.lastIndex(bottomBarPlaceables);
                    int index = 1;
                    int maxValue = tallestBottomBar.getHeight();
                    if (1 <= lastIndex) {
                        while (true) {
                            Placeable placeable = (Placeable) bottomBarPlaceables.get(index);
                            int height = placeable.getHeight();
                            if (maxValue < height) {
                                tallestBottomBar = placeable;
                                maxValue = height;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Kept boxed so that having no bottom bar (null) stays distinct from a bar
                // measured at height 0. The fab and snackbar offsets branch on that difference.
                Integer bottomBarHeight = tallestBottomBar != null ? Integer.valueOf(tallestBottomBar.getHeight()) : null;
                Integer fabOffsetFromBottom;
                // Distance from the bottom edge to the button's top. With a bottom bar it is the
                // bar height plus the button height plus spacing; without one it is spacing plus
                // the button height plus sheetContent.top. Example: bar 200, button 168 and
                // spacing 48 px give 416.
                if (placedOffset != null) {
                    int offset;
                    int gap;
                    if (bottomBarHeight == null) {
                        offset = SubcomposeLayout.toPx(spacing) + placedOffset.y;
                        gap = sheetContent.top(SubcomposeLayout);
                    } else {
                        offset = bottomBarHeight.intValue() + placedOffset.y;
                        gap = SubcomposeLayout.toPx(spacing);
                    }
                    fabOffsetFromBottom = gap + offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                // A snackbar of height 0 gets offset 0. Otherwise it sits above the button if
                // there is one, else above the bottom bar, else above sheetContent.top. Example: a
                // 150 px snackbar over a button offset of 416 gives 566.
                int snackbarOffsetFromBottom = snackbarHeight != 0 ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : bottomBarHeight != null ? bottomBarHeight.intValue() : sheetContent.top(SubcomposeLayout)) : 0;
                WindowInsetsDensity windowInsetsDensity = new WindowInsetsDensity(sheetContent, SubcomposeLayout);
                // With a top bar the top padding is 0, not the bar height. Instead, the content is
                // measured below with the bar height taken off maxHeight.
                float fTop = topBarPlaceables.isEmpty() ? windowInsetsDensity.top() : 0;
                // Bottom padding is the tallest bottom bar's height converted to dp, or the bottom
                // inset when no bar was measured.
                float fBottom = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null ? SubcomposeLayout.toDp(bottomBarHeight.intValue()) : windowInsetsDensity.bottom();
                PaddingValues2 paddingValues2 = new PaddingValues2(PaddingKt.calculateStartPadding(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fTop, PaddingKt.calculateEndPadding(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fBottom);
                // Padding is published before the main content is subcomposed below, so the
                // content reads this pass's padding rather than the previous one's.
                scaffoldMetricsState.paddingState.setValue(paddingValues2);
                // Example: maxHeight 2000 with a 160 px top bar leaves 1840 for the content.
                // Without a top bar the content gets the full maxHeight.
                int contentMaxHeight = maxHeight - topBarHeight;
                ScaffoldSlot scaffoldSlot2 = ScaffoldSlot.MainContent;
                SwitchingLambda switchingLambda = new SwitchingLambda(2, content, scaffoldMetricsState);
                List contentMeasurables = SubcomposeLayout.subcompose(scaffoldSlot2, ComposableLambdaKt.composableLambdaInstance(-574531306, true, switchingLambda));
                ArrayList contentPlaceables = new ArrayList(contentMeasurables.size());
                int contentCount = contentMeasurables.size();
                for (int index = 0; index < contentCount; index++) {
                    contentPlaceables.add(((Measurable) contentMeasurables.get(index)).measure(Constraints.copy(looseConstraints, 0, 0, 0, contentMaxHeight, 7)));
                }
                // The scaffold always takes the full maxWidth by maxHeight, whatever size its
                // children measured.
                return SubcomposeLayout.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, new ScaffoldPlacements(contentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, maxHeight, snackbarOffsetFromBottom, bottomBarHeight, placedOffset, fabOffsetFromBottom));
            }
            case 3: {
                Composer composer = (Composer) obj;
                // intArg carries the caller's changed bits. Bit 1 is forced on before
                // updateChangedFlags.
                LoyaltyComponents.loyaltyTabContent((LoyaltyLoaded) this.$topBar, (LoyaltyTab) this.$snackbar, (LoyaltyViewModel) this.$content, (LoyaltyViewModel2) this.$bottomBar, (Modifier) this.$fab, (Function0) this.$innerContent, (Function1) this.$mainContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                SheetContent sheetContent = (SheetContent) this.$topBar;
                Function2 topBar = (Function2) this.$snackbar;
                Function2 snackbar = (Function2) this.$fab;
                Function2 fab = (Function2) this.$content;
                Function2 bottomBar = (Function2) this.$mainContent;
                InsetsState insetsState = (InsetsState) this.$bottomBar;
                Function2 content = (Function2) this.$innerContent;
                MeasureScope SubcomposeLayout = (MeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                float spacing = Scaffold.spacing;
                int maxWidth = Constraints.maxWidth(constraints.packed);
                int maxHeight = Constraints.maxHeight(constraints.packed);
                long looseConstraints = Constraints.copy(constraints.packed, 0, 0, 0, 0, 10);
                int iStart = sheetContent.start(SubcomposeLayout, SubcomposeLayout.getLayoutDirection());
                int iEnd = sheetContent.end(SubcomposeLayout, SubcomposeLayout.getLayoutDirection());
                int iTop = sheetContent.top(SubcomposeLayout);
                // first() requires every slot to produce at least one measurable, and only that
                // one is measured. An absent bar is recognised later by a 0x0 size, not by an
                // empty list.
                Placeable topBarPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.TopBar, topBar))).measure(looseConstraints);
                Measurable snackbarMeasurable = (Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.Snackbar, snackbar));
                // Snackbar and button are measured inside the insets. Example: start 40, end 24
                // and top 30 shrink the loose constraints by 64 px across and 30 px down.
                int horizontalOffset = -iStart - iEnd;
                int verticalOffset = -iTop;
                Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintOffsets.offset(horizontalOffset, verticalOffset, looseConstraints));
                Placeable fabPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.Fab, fab))).measure(ConstraintOffsets.offset(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fabPlaceable.getWidth();
                int fabPosition = this.intArg;
                PlacedOffset placedOffset;
                // Here the button counts as absent only when both sides are 0. The list path
                // instead needs both sides non-zero, so a button that is 0 wide but has height is
                // placed here and dropped there.
                if (fabWidth == 0 && fabPlaceable.getHeight() == 0) {
                    placedOffset = null;
                } else {
                    int fabHeight = fabPlaceable.getHeight();
                    int fabX;
                    if (fabPosition == 0) {
                        if (SubcomposeLayout.getLayoutDirection() == LayoutDirection.Ltr) {
                            fabX = SubcomposeLayout.toPx(spacing) + iStart;
                        } else {
                            fabX = maxWidth - SubcomposeLayout.toPx(spacing) - fabWidth - iEnd;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // Centres within the width left between the start and end insets. Example:
                        // width 1080, button 168, start 40 and end 0 give (1080 - 168 + 40) / 2 =
                        // 476.
                        fabX = (maxWidth - fabWidth + iStart - iEnd) / 2;
                    } else if (SubcomposeLayout.getLayoutDirection() != LayoutDirection.Ltr) {
                        fabX = SubcomposeLayout.toPx(spacing) + iStart;
                    } else {
                        fabX = maxWidth - SubcomposeLayout.toPx(spacing) - fabWidth - iEnd;
                    }
                    placedOffset = new PlacedOffset(fabX, fabHeight);
                }
                Placeable bottomBarPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.BottomBar, bottomBar))).measure(looseConstraints);
                boolean bottomBarEmpty = bottomBarPlaceable.getWidth() == 0 && bottomBarPlaceable.getHeight() == 0;
                Integer fabOffsetFromBottom;
                if (placedOffset != null) {
                    int offset;
                    int gap;
                    // Position 3 shares the trailing x with position 2 but always stacks the
                    // button on spacing plus sheetContent.top, ignoring the bottom bar. Example
                    // with spacing 48 px, bar 200 and button 168: other positions give 48 + 200 +
                    // 168 = 416, while position 3 with a top of 0 gives 0 + 48 + 168 = 216.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        offset = bottomBarPlaceable.getHeight() + placedOffset.y;
                        gap = SubcomposeLayout.toPx(spacing);
                    } else {
                        offset = SubcomposeLayout.toPx(spacing) + placedOffset.y;
                        gap = sheetContent.top(SubcomposeLayout);
                    }
                    fabOffsetFromBottom = gap + offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                // Stays 0 when the snackbar has height 0, whatever the button and bar offsets are.
                int snackbarOffsetFromBottom = 0;
                int snackbarHeight = snackbarPlaceable.getHeight();
                if (snackbarHeight != 0) {
                    int baseOffset;
                    if (fabOffsetFromBottom != null) {
                        baseOffset = fabOffsetFromBottom.intValue();
                    } else {
                        // Without a button the snackbar rests on the bottom bar when the bar has a
                        // size, else on sheetContent.top.
                        baseOffset = !bottomBarEmpty ? bottomBarPlaceable.getHeight() : sheetContent.top(SubcomposeLayout);
                    }
                    snackbarOffsetFromBottom = baseOffset + snackbarHeight;
                }
                WindowInsetsDensity windowInsetsDensity = new WindowInsetsDensity(sheetContent, SubcomposeLayout);
                // A present top bar sets the top padding to its own height here. The content below
                // is measured with the full loose constraints, not a reduced height.
                float fTop = topBarPlaceable.getWidth() == 0 && topBarPlaceable.getHeight() == 0 ? windowInsetsDensity.top() : SubcomposeLayout.toDp(topBarPlaceable.getHeight());
                float fBottom = bottomBarEmpty ? windowInsetsDensity.bottom() : SubcomposeLayout.toDp(bottomBarPlaceable.getHeight());
                PaddingValues2 paddingValues2 = new PaddingValues2(PaddingKt.calculateStartPadding(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fTop, PaddingKt.calculateEndPadding(windowInsetsDensity, SubcomposeLayout.getLayoutDirection()), fBottom);
                // The state is written before the main content is subcomposed, so the content sees
                // the padding computed in this pass.
                insetsState.state.setValue(paddingValues2);
                Placeable contentPlaceable = ((Measurable) CollectionUtils3.first(SubcomposeLayout.subcompose(ScaffoldSlotKey.MainContent, content))).measure(looseConstraints);
                // Like the list path, this always reports the full incoming maximum size.
                return SubcomposeLayout.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, new ScaffoldLayoutData(contentPlaceable, topBarPlaceable, snackbarPlaceable, maxWidth, sheetContent, SubcomposeLayout, maxHeight, snackbarOffsetFromBottom, bottomBarPlaceable, placedOffset, fabPlaceable, fabOffsetFromBottom));
            }
            default: {
                Composer composer = (Composer) obj;
                CatalogComposablesKt.RestaurantHeader((String) this.$topBar, (String) this.$snackbar, (String) this.$fab, (DalleBex) this.$content, (Function0) this.$innerContent, (Function0) this.$mainContent, (Function0) this.$bottomBar, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
