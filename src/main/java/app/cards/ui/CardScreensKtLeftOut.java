// Left out of the build (build/left-out.txt): the first commit's lines that CardScreensKt.java no longer holds (168
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CardScreensKt.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// c2dc46e0, 3fca3ce0, 966aa6e9, 9f23ce52, 1e3bd0a2, 4422f0fe, d34ded85, 3dfaced0, cea61e95 and 1 earlier.
package app.cards.ui;
import app.compose.factory.ComposableLambdaFactory;
import app.compose.screens.ComposeEffects;
import app.compose.screens.Composer;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.CompositionComposer;
import app.compose.screens.CompositionLocal;
import app.compose.screens.EmptyMarker;
import app.compose.screens.ImmutableMap;
import app.compose.screens.MutableState;
import app.compose.screens.RestartScope;
import coroutines.CoroutineScopeOwner;
import app.holders.CoroutineScopeHolder;
import app.lambda.ModalSheetState;
import ui.layout.AlignmentProvider;
import app.ui.layout.Arrangements;
import ui.layout.BoxLayout;
import app.ui.modifier.Alignments;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.ModifierCompanion;
import app.ui2.GuestModeScreen;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
/**
 * Holds composable screen functions that each cast the Composer to CompositionComposer, run their
 * body only when shouldExecute allows it, and end by handing a restart block built from their own
 * arguments to any scope that endRestartGroup returns.
 */
public abstract class CardScreensKt {
    /**
     * Builds a column from three strings: a title from titleResId, a description from
     * offerCardTheme.descriptionResId and the fixed change-or-delete explanation, with centered
     * text and a full-width element under them.
     */
    public static final void cardInformation(UiState uiState, OfferCardTheme offerCardTheme, Function0 function0, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        // 147 is bit 0 plus bits 1, 4 and 7, and 146 is the same set without bit 0. The second
        // argument is false only when those bits read exactly 146. For example, dirty 146 gives
        // 146 & 147 = 146, so it is false; dirty 147 gives 147, so it is true.
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Top arrangement with start alignment, so children stack from the top edge and hug
            // the start side.
            ColumnMeasurePolicy measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)), which is
            // the width the hash setter takes.
            int hash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap localMap = impl.currentLocalsMap();
            UiModifier modifier = ComposedModifier.materialize(impl, ModifierCompanion.instance);
            ColorSchemeProvider.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
            if (impl.inserting) {
            } else {
            }
            // The node gets its measure policy, then its locals, its composite hash, its on-attach
            // step and last its modifier.
            ComposeUtils.update(impl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.update(impl, localMap, ComposeNodeSetters.setLocals);
            ComposeUtils.updateHash(impl, hash, ComposeNodeSetters.setCompositeHash);
            ComposeUtils.initNode(impl, ComposeNodeSetters.setOnAttach);
            ComposeUtils.update(impl, modifier, ComposeNodeSetters.setModifier);
            String titleText = ResourcesKt.string(impl, titleResId);
            ModifierCompanion mod = ModifierCompanion.instance;
            String descriptionText = ResourcesKt.string(impl, offerCardTheme.descriptionResId);
            ModifierCompanion mod2 = ModifierCompanion.instance;
            String infoText = ResourcesKt.string(impl, R.string.change_or_delete_card_information);
            AlignmentWrapper textAlignment = new AlignmentWrapper(Alignments.centerHorizontally);
            ModifierCompanion mod3 = ModifierCompanion.instance;
            // The same titleResId is read again here, so the title and this full-width element
            // always show the same text.
            String fullWidthButtonTitle = ResourcesKt.string(impl, titleResId);
            UiModifier fullWidthModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f);
            // Closes the column opened above with end(true), before the restart group is closed
            // below.
            impl.end(true);
        } else {
        }
        // endRestartGroup may return null. Only a non-null scope gets an update block, and that
        // block holds the same arguments and changed value so the function can run again with
        // them.
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // TaggedLambda is also built with 8 in physicalCardOptions and with three arguments
            // and no number in cardScreenContent.
            scopeUpdate.updateBlock = new TaggedLambda(uiState, offerCardTheme, function0, changed, 10);
        }
    }    public static final void myMcdoCard(UiState uiState, UiModifier modifier, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        // 19 is bit 0 plus bits 1 and 4, and 18 is the same without bit 0. With only one parameter
        // group besides modifier, this mask is narrower than the others in this class.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ColumnMeasurePolicy measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0);
            int hash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap localMap = impl.currentLocalsMap();
            UiModifier composedModifier = ComposedModifier.materialize(impl, modifier);
            ColorSchemeProvider.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
            if (impl.inserting) {
            } else {
            }
            ComposeUtils.update(impl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.update(impl, localMap, ComposeNodeSetters.setLocals);
            ComposeUtils.updateHash(impl, hash, ComposeNodeSetters.setCompositeHash);
            ComposeUtils.initNode(impl, ComposeNodeSetters.setOnAttach);
            ComposeUtils.update(impl, composedModifier, ComposeNodeSetters.setModifier);
            String titleText = ResourcesKt.string(impl, R.string.my_mcdo_card);
            ModifierCompanion mod = ModifierCompanion.instance;
            AlignmentWrapper alignment = new AlignmentWrapper(Alignments.centerHorizontally);
            // Both branches call end(false) exactly once, so the inner group is closed whichever
            // branch ran, and end(true) below can close the column.
            if (hasPhysicalCard) {
                ModifierCompanion mod2 = ModifierCompanion.instance;
                // The spacer's height is spacing turned into dp through dimenToDp, and it is read
                // through the composer.
                UiModifier paddedMod = SizeModifiers.height(mod2, UiHelpersKt.dimenToDp(impl, spacing));
                ColumnLayout.spacer(impl, paddedMod);
                MaterialTextComponents.text(formattedNumber, new AlignmentWrapper(Alignments.centerHorizontally), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ClickHandler.copy(((MaterialThemeValues) impl.consume(localValues)).captionStyle, 0L, 0L, null, null, GuestModeScreen.packInt(11), 0L, null, null, 16777087), impl, 0, 0, 65532);
                impl.end(false);
            } else {
                impl.end(false);
            }
            impl.end(true);
        } else {
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // DeliveryInfoContinuation carries uiState, modifier, changed and the number 25.
            scopeUpdate.updateBlock = new DeliveryInfoContinuation(uiState, modifier, changed, 25);
        }
    }    public static final void physicalCardActions(UiState uiState, Function0 function0, Function0 function02, UiModifier modifier, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        // 1171 is bit 0 plus bits 1, 4, 7 and 10, one bit per three-bit slot. The body is skipped
        // only when bit 0 is clear and the other four are set.
        if (impl.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            ColumnMeasurePolicy measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0);
            int hash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap localMap = impl.currentLocalsMap();
            // The column's modifier is materialized from ModifierCompanion.instance and not from
            // the modifier parameter.
            UiModifier composedModifier = ComposedModifier.materialize(impl, ModifierCompanion.instance);
            ColorSchemeProvider.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
            if (impl.inserting) {
            } else {
            }
            ComposeUtils.update(impl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.update(impl, localMap, ComposeNodeSetters.setLocals);
            ComposeUtils.updateHash(impl, hash, ComposeNodeSetters.setCompositeHash);
            ComposeUtils.initNode(impl, ComposeNodeSetters.setOnAttach);
            ComposeUtils.update(impl, composedModifier, ComposeNodeSetters.setModifier);
            String buttonTitle = ResourcesKt.string(impl, titleResId);
            UiModifier fullWidthModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f);
            ModifierCompanion mod = ModifierCompanion.instance;
            String deleteButtonTitle = ResourcesKt.string(impl, R.string.delete_physical_card);
            UiModifier fullWidthModifier2 = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f);
            impl.end(true);
            // Set only after the body ran, so in that case the restart block below receives
            // ModifierCompanion.instance in place of the modifier argument.
            restartModifier = ModifierCompanion.instance;
        } else {
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeScreenLambda(uiState, function0, function02, restartModifier, changed, 11);
        }
    }    public static final void physicalCardOptions(UiState uiState, DayBusinessHourDto dto, UiModifier modifier, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The only column here with Arrangements.center; the other columns use
            // Arrangements.top and pass 0 where this one passes 6.
            ColumnMeasurePolicy measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangements.center, Alignments.start, impl, 6);
            int hash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap localMap = impl.currentLocalsMap();
            UiModifier composedModifier = ComposedModifier.materialize(impl, modifier);
            ColorSchemeProvider.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
            if (impl.inserting) {
            } else {
            }
            ComposeUtils.update(impl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.update(impl, localMap, ComposeNodeSetters.setLocals);
            ComposeUtils.updateHash(impl, hash, ComposeNodeSetters.setCompositeHash);
            ComposeUtils.initNode(impl, ComposeNodeSetters.setOnAttach);
            ComposeUtils.update(impl, composedModifier, ComposeNodeSetters.setModifier);
            UiModifier fullWidthModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f);
            ModifierCompanion mod = ModifierCompanion.instance;
            String explanationText = ResourcesKt.string(impl, R.string.physical_card_actions_explanations);
            ModifierCompanion mod2 = ModifierCompanion.instance;
            UiModifier paddedMod = SizeModifiers.height(mod2, UiHelpersKt.dimenToDp(impl, smallSpacing));
            ColumnLayout.spacer(impl, paddedMod);
            EmptyMarker ne = ComposerEmpty.marker;
            impl.end(true);
        } else {
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts through TaggedLambda with 8, capturing uiState, dto and the modifier
            // argument.
            scopeUpdate.updateBlock = new TaggedLambda(uiState, dto, modifier, changed, 8);
        }
    }    public static final void cardNumberField(CoroutineScopeHolder viewModel, Function0 function0, Function0 function02, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            EmptyMarker ne = ComposerEmpty.marker;
        } else {
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeCallAdapter((Object) viewModel, (Object) function0, (Object) function02, changed, 27);
        }
    }
    /**
     * Remembers a sheet state, a Boolean state and a coroutine scope across compositions and
     * restarts with all five arguments.
     */
    public static final void observeCardState(UiState uiState, CoroutineScopeHolder scopeHolder, DayBusinessHourDto dto, LifecycleOwner owner, Function0 onBarcodeVisible, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        // 9363 covers bit 0 and bits 1, 4, 7, 10 and 13, one bit for each of the five parameters'
        // slots.
        if (impl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ModalSheetState sheetState = BottomSheetUtils.rememberSheetState(impl);
            EmptyMarker ne = ComposerEmpty.marker;
            // A slot holding the empty marker has never been filled, so the state starts at false
            // only on the first pass. Later passes reuse the stored state and keep its value.
            if (next == ne) {
                next = ComposeUtils.mutableStateOf(Boolean.FALSE);
            }
            // The coroutine scope is created on the first pass only and then reused, so work
            // launched in it is not restarted on recomposition.
            if (next2 == ne) {
                next2 = ComposeEffects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
            }
            CoroutineScopeOwner scope = (CoroutineScopeOwner) next2;
        } else {
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeRestartLambda(uiState, scopeHolder, dto, owner, onBarcodeVisible, changed);
        }
    }    public static final void mcdoLogo(UiModifier modifier, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The width SizeTokens.HERO_WIDTH is applied first and the aspect ratio from ratio is
            // applied on top of it.
            UiModifier baseModifier = ColumnLayout.aspectRatio(SizeModifiers.width(modifier, SizeTokens.HERO_WIDTH), ratio);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int hash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap localMap = impl.currentLocalsMap();
            UiModifier modifier2 = ComposedModifier.materialize(impl, fillModifier);
            ColorSchemeProvider.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
            if (impl.inserting) {
            } else {
            }
            ComposeUtils.update(impl, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.update(impl, localMap, ComposeNodeSetters.setLocals);
            ComposeUtils.updateHash(impl, hash, ComposeNodeSetters.setCompositeHash);
            ComposeUtils.initNode(impl, ComposeNodeSetters.setOnAttach);
            ComposeUtils.update(impl, modifier2, ComposeNodeSetters.setModifier);
            ImagePainter painter = DrawableResources.painterResource(logoResId, impl, 0);
            String contentDesc = ResourcesKt.string(impl, R.string.logo);
            UiModifier alignModifier = AlignmentModifiers.instance.align(ModifierCompanion.instance, Alignments.center);
            impl.end(true);
        } else {
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block needs only modifier and changed, since the function takes no other
            // input.
            scopeUpdate.updateBlock = new ComposableInvoker(modifier, changed, 12);
        }
    }    public static final void cardScreenContent(LifecycleOwner owner, ModalSheetState sheetState, boolean bottomSheetVisible, UiState uiState, DayBusinessHourDto dto, Function0 onBarcodeVisible, Composer composer, int changed) {
        CompositionComposer impl = (CompositionComposer) composer;
        // Bits 7 and 8 (384) are set when the caller already knows whether bottomSheetVisible
        // changed. When neither is set, the composer compares the value itself: a change sets 256,
        // no change sets 128.
        if ((changed & 384) == 0) dirty |= impl.changedBoolean(bottomSheetVisible) ? 256 : 128;
        // 74898 needs bit 7 set. So when bottomSheetVisible changed and 256 was set at 319, bit 7
        // stays clear, the masked value cannot equal 74898, and the body runs.
        if (impl.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // The first content block captures bottomSheetVisible, so it is rebuilt with the
            // current flag whenever this body runs.
            Function2 topBarContent = ComposableLambdaFactory.composableLambda(-543280464, new ComposeContentLambda(uiState, bottomSheetVisible, dto, 4), impl);
            Function2 bottomSheetContent = ComposableLambdaFactory.composableLambda(1404449969, new TaggedLambda(onBarcodeVisible, uiState, dto), impl);
        } else {
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // ComposableBlock captures all six arguments and changed, so a restart repeats the
            // call with the same sheet state and flag.
            scopeUpdate.updateBlock = new ComposableBlock(owner, sheetState, bottomSheetVisible, uiState, dto, onBarcodeVisible, changed);
        }
    }
}
