/*
 * Builds the Jetpack Compose screens for managing a physical card. observeCardState remembers a
 * sheet state, a visibility flag and a coroutine scope, and wraps them in two Decision callbacks.
 * cardNumberField attaches those callbacks to the holder's events through a lifecycle-aware
 * observer. observeCardState also registers a resume handler built from dto and hands everything
 * to cardScreenContent, which builds a sheet scaffold from two composable lambdas.
 * physicalCardOptions stacks the card header, an explanation and add and delete buttons whose
 * callbacks come from dto; cardInformation renders a titled block with a button. Every function
 * opens a restart group, merges the caller's changed flags with its own comparisons to decide
 * whether to skip, and gives any returned restart scope a lambda that re-invokes it with the same
 * arguments.
 */
package app.cards.ui;

import androidx.compose.ui.unit.TextUnitKt;
import app.animation.ui.ActionDispatcher;
import app.bottomsheet.BottomSheetUtils;
import app.bottomsheet.ComposeComponentsKt;
import app.callbacks.DeliveryInfoContinuation;
import app.compose.ComposeCallAdapter;
import app.compose.ComposeRestartLambda;
import app.compose.ComposeScreenLambda;
import app.compose.content.TaggedLambda;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.CoroutineScope;
import app.delivery.cgu.DeliveryCguHelper;
import app.events2.ComposeContentLambda;
import app.events2.EventComposables;
import app.events2.OnLifecycleEventKt;
import app.events3.UiState;
import app.graphics.ImagePainter;
import app.register.CoroutineScopeHolder;
import app.lambda.AppTheme;
import app.lambda.ColorSchemeLocal;
import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialTextComponents;
import app.lambda.MaterialThemeValues;
import app.layout.BoxMeasurePolicy;
import app.notifications.permission.ComposableBlock;
import app.richtext.TextComposablesKt;
import app.screen.ComposeLambda;
import app.theme.SizeTokens;
import app.tracking.TextUtilsKt;
import app.ui.brush.BrushLocal;
import app.ui.brushes.BrushFactory;
import app.ui.clicks.ClickHandler;
import app.ui.components.ComponentsKt;
import app.ui.graphics.ShapeModifiers;
import app.ui.input.DispatchingFunction1;
import app.ui.lambda.ComposableInvoker;
import app.ui.layout.AlignmentModifiers;
import app.ui.layout.AlignmentWrapper;
import app.ui.layout.ColumnMeasurePolicy;
import ui.layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.modifier.UiModifier;
import ui.selection.OfferCardTheme;

import androidx.lifecycle.LifecycleOwner;

import com.md.mcdonalds.gomcdo.R;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SheetState;

/**
 * Holds only static composable functions. Each takes a Composer and a changed-flag int last, in
 * the layout Compose uses: three bits per parameter starting at bit 1, with bit 0 forcing
 * execution.
 */
public abstract class CardScreensKt {
    /**
     * Renders a column of title, description, centered info message and full-width button, in that
     * order. The button label reuses the title resource, clicking it calls function0, and it shows
     * loading only when uiState is a ManagePhysicalCardState with isLoading set; any other state
     * passes false.
     */
    public static final void cardInformation(UiState uiState, OfferCardTheme offerCardTheme, Function0 function0, Composer composer, int changed) {
        int titleResId = offerCardTheme.titleResId;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-514960994);
        // Each parameter's slot gets 4 when it differs from the last composition and 2 when it
        // matches. The caller's bits are not checked first, so all three parameters are always
        // compared here.
        int dirty = changed | (impl.changedInstance(uiState) ? 4 : 2) | (impl.changed(offerCardTheme) ? 32 : 16) | (impl.changedInstance(function0) ? 256 : 128);
        // 147 keeps bit 0 plus the low bit of each of the three slots, and 146 is that value when
        // all three report unchanged. For example, 2|16|128 = 146 lets the composer skip the body,
        // while a changed uiState (4 instead of 2) makes it run.
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            UiModifier modifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A fresh layout node is created only while the composer is inserting. On
            // recomposition the existing node is reused, and the setters below only push values
            // that differ.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, modifier, ComposeUiNode.Companion.getSetModifier());
            String titleText = StringResources_androidKt.stringResource(titleResId, impl, 0);
            CompositionLocal localValues = LocalMaterialTheme.local;
            // Default mask 65534 sets every bit except bit 0, so the text is supplied and every
            // other argument except the trailing style falls back to its default.
            MaterialTextComponents.text(titleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) impl.consume(localValues)).titleStyle, impl, 0, 0, 65534);
            Modifier mod = Modifier.Companion;
            // The normal, large and huge dimension resources are passed to applyTransform between
            // the blocks, in that order.
            TextUtilsKt.applyTransform(R.dimen.normal, impl, mod, impl);
            String descriptionText = StringResources_androidKt.stringResource(offerCardTheme.descriptionResId, impl, 0);
            MaterialTextComponents.text(descriptionText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) impl.consume(localValues)).bodyStyle, impl, 0, 0, 65534);
            Modifier mod2 = Modifier.Companion;
            TextUtilsKt.applyTransform(R.dimen.large, impl, mod2, impl);
            String infoText = StringResources_androidKt.stringResource(R.string.change_or_delete_card_information, impl, 0);
            AlignmentWrapper textAlignment = new AlignmentWrapper(Alignment.Companion.getCenterHorizontally());
            // Default mask 252 covers bits 2 to 7, so only the text and the center alignment are
            // supplied here.
            TextComposablesKt.infoMessage(infoText, textAlignment, null, null, false, false, 0L, null, impl, 0, 252);
            Modifier mod3 = Modifier.Companion;
            TextUtilsKt.applyTransform(R.dimen.huge, impl, mod3, impl);
            String fullWidthButtonTitle = StringResources_androidKt.stringResource(titleResId, impl, 0);
            UiModifier fullWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean buttonLoading = uiState instanceof ManagePhysicalCardState ? ((ManagePhysicalCardState) uiState).isLoading : false;
            // dirty << 15 moves function0's slot from bits 7–9 to bits 22–24 (mask 0x1c00000), the
            // slot of the eighth argument, which is function0. 0x30 marks the modifier slot
            // static. Default mask 108 sets bits 2, 3, 5 and 6, matching the null, false, 0.0f and
            // null placeholders.
            ComponentsKt.showTextButton(fullWidthButtonTitle, fullWidthModifier, null, false, buttonLoading, 0.0f, null, function0, impl, 0x30 | (dirty << 15 & 0x1c00000), 108);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // A scope is returned only when one is needed. Its lambda re-invokes this function with
        // the same arguments and the caller's original flags, not the merged dirty value.
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TaggedLambda(uiState, offerCardTheme, function0, changed, 10));
        }
    }    public static final void myMcdoCard(UiState uiState, UiModifier modifier, Composer composer, int changed) {
        // Draws a column with a title, a dimension call and the logo box. When uiState is a
        // ManagePhysicalCardState, it adds a spacer and the card number formatted by
        // DeliveryCguHelper.formatExternalRef in a copied caption style.
        Composer impl = (Composer) composer;
        impl.startRestartGroup(686085200);
        int dirty = changed;
        // A slot is compared only when the caller left its bits at zero. Bits the caller supplies
        // are kept; for example, physicalCardOptions passes 0x30 for the modifier, so that changed
        // check is skipped.
        if ((changed & 6) == 0) dirty |= impl.changedInstance(uiState) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= impl.changed(modifier) ? 32 : 16;
        // 19 covers bit 0 and the low bits of the two slots, and 18 is the value when both are
        // unchanged.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            UiModifier composedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, composedModifier, ComposeUiNode.Companion.getSetModifier());
            String titleText = StringResources_androidKt.stringResource(R.string.my_mcdo_card, impl, 0);
            CompositionLocal localValues = LocalMaterialTheme.local;
            MaterialTextComponents.text(titleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) impl.consume(localValues)).titleStyle, impl, 0, 0, 65534);
            Modifier mod = Modifier.Companion;
            TextUtilsKt.applyTransform(R.dimen.huge, impl, mod, impl);
            AlignmentWrapper alignment = new AlignmentWrapper(Alignment.Companion.getCenterHorizontally());
            // The center-alignment wrapper is passed to the logo box as its modifier.
            mcdoLogo(alignment, impl, 0);
            boolean hasPhysicalCard = uiState instanceof ManagePhysicalCardState;
            if (hasPhysicalCard) {
                // Distinct group keys for the two branches let the composer tell which branch ran
                // last and replace its contents when uiState switches type. The empty group in the
                // else branch keeps the group structure the same shape.
                impl.startReplaceGroup(1341136631);
                Modifier mod2 = Modifier.Companion;
                int spacing = R.dimen.large;
                UiModifier paddedMod = SizeModifiers.height(mod2, PrimitiveResources_androidKt.dimensionResource(spacing, impl, 0));
                SpacerKt.Spacer(paddedMod, impl, 0);
                String cardNumber = ((ManagePhysicalCardState) uiState).physicalCardNumber;
                String formattedNumber = DeliveryCguHelper.formatExternalRef(cardNumber);
                // The caption style is copied with an 11 sp value. Default mask 65532 leaves bits
                // 0 and 1 clear, so the formatted number and the center alignment are supplied.
                MaterialTextComponents.text(formattedNumber, new AlignmentWrapper(Alignment.Companion.getCenterHorizontally()), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ClickHandler.copy(((MaterialThemeValues) impl.consume(localValues)).captionStyle, 0L, 0L, null, null, TextUnitKt.getSp(11), 0L, null, null, 16777087), impl, 0, 0, 65532);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1341479708);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DeliveryInfoContinuation(uiState, modifier, changed, 25));
        }
    }    public static final void physicalCardActions(UiState uiState, Function0 function0, Function0 function02, UiModifier modifier, Composer composer, int changed) {
        // Shows two full-width buttons, add then delete, separated by a small dimension call.
        // function0 goes to the first and function02 to the second, and both receive whether
        // uiState is a ManagePhysicalCardState.
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1121235290);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= impl.changedInstance(uiState) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= impl.changedInstance(function0) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= impl.changedInstance(function02) ? 256 : 128;
        // OR-ing 3072 fills both low bits of the fourth slot, so the modifier never decides
        // whether the body runs. 1171 covers bit 0 and the low bit of all four slots, and it
        // equals 1170 only when the first three parameters are unchanged.
        int dirty2 = dirty | 3072;
        UiModifier restartModifier;
        if (impl.shouldExecute((dirty2 & 1171) != 1170, dirty2 & 1)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            UiModifier composedModifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, composedModifier, ComposeUiNode.Companion.getSetModifier());
            int titleResId = R.string.associate_new_physical_card;
            String buttonTitle = StringResources_androidKt.stringResource(titleResId, impl, 0);
            UiModifier fullWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean isPhysicalCard = uiState instanceof ManagePhysicalCardState;
            // Shifting by 18 lifts function0's slot (bits 4–6) to bits 22–24 and function02's slot
            // (bits 7–9) to bits 25–27. Masks 0x1c00000 and 0xe000000 then forward each one as the
            // slot where that lambda is passed.
            int dirty3 = dirty2 << 18;
            int mask = 0x1c00000 & dirty3;
            // Default mask 116 sets bits 2, 4, 5 and 6; bit 3 stays clear because the
            // physical-card flag is supplied in that position.
            ComponentsKt.showTextButton(buttonTitle, fullWidthModifier, null, isPhysicalCard, false, 0.0f, null, function0, impl, 0x30 | mask, 116);
            Modifier mod = Modifier.Companion;
            int smallSpacing = R.dimen.small;
            TextUtilsKt.applyTransform(smallSpacing, impl, mod, impl);
            String deleteButtonTitle = StringResources_androidKt.stringResource(R.string.delete_physical_card, impl, 0);
            UiModifier fullWidthModifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            int mask2 = 0xe000000 & dirty3;
            // Default mask 248 covers bits 3 to 7, so the title, modifier, flag and the lambda in
            // slot 8 are the supplied values.
            ComponentsKt.ActionTextButton(deleteButtonTitle, fullWidthModifier2, isPhysicalCard, false, null, 0.0f, null, null, function02, impl, 0x30 | mask2, 248);
            impl.endNode();
            // When the body runs, the restart lambda gets Modifier.Companion in place of the
            // passed modifier. When the body is skipped, the passed modifier is forwarded
            // unchanged.
            restartModifier = Modifier.Companion;
        } else {
            impl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeScreenLambda(uiState, function0, function02, restartModifier, changed, 11));
        }
    }    public static final void physicalCardOptions(UiState uiState, DayBusinessHourDto dto, UiModifier modifier, Composer composer, int changed) {
        // Centers a column holding the card header, an explanation text, a spacer and the two
        // action buttons. The button callbacks are built from dto with the method names
        // openNewCardAssociation and openCardDeletion.
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1113181347);
        int dirty = changed | (impl.changedInstance(uiState) ? 4 : 2) | (impl.changedInstance(dto) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), impl, 6);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            UiModifier composedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, composedModifier, ComposeUiNode.Companion.getSetModifier());
            UiModifier fullWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // dirty & 14 isolates uiState's slot. The header receives it plus 0x30, the static
            // code for its modifier slot. The action buttons receive the uiState bits alone and a
            // null modifier.
            int dirty2 = dirty & 14;
            myMcdoCard(uiState, fullWidthModifier, impl, 0x30 | dirty2);
            Modifier mod = Modifier.Companion;
            TextUtilsKt.applyTransform(R.dimen.normal, impl, mod, impl);
            String explanationText = StringResources_androidKt.stringResource(R.string.physical_card_actions_explanations, impl, 0);
            CompositionLocal localValues = LocalMaterialTheme.local;
            MaterialTextComponents.text(explanationText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) impl.consume(localValues)).bodyStyle, impl, 0, 0, 65534);
            Modifier mod2 = Modifier.Companion;
            int smallSpacing = R.dimen.normal;
            UiModifier paddedMod = SizeModifiers.height(mod2, PrimitiveResources_androidKt.dimensionResource(smallSpacing, impl, 0));
            SpacerKt.Spacer(paddedMod, impl, 0);
            boolean changedDto = impl.changedInstance(dto);
            // Composer.Companion.getEmpty() marks a slot that has never been written. The first
            // composition therefore always builds both callbacks, and later ones rebuild them only
            // when dto is a different instance.
            Object ne = Composer.Companion.getEmpty();
            Object next = impl.rememberedValue();
            if (changedDto || next == ne) {
                next = new ActionDispatcher(0, dto, DayBusinessHourDto.class, "openNewCardAssociation", "openNewCardAssociation()V", 0, 16);
                impl.updateRememberedValue(next);
            }
            // The remembered dispatcher is read back as a KFunction and used as a no-argument
            // callback.
            Function0 addCard = (Function0) (KFunction) next;
            boolean changedDto2 = impl.changedInstance(dto);
            Object next2 = impl.rememberedValue();
            if (changedDto2 || next2 == ne) {
                next2 = new ActionDispatcher(0, dto, DayBusinessHourDto.class, "openCardDeletion", "openCardDeletion()V", 0, 17);
                impl.updateRememberedValue(next2);
            }
            Function0 deleteCard = (Function0) (KFunction) next2;
            physicalCardActions(uiState, addCard, deleteCard, null, impl, dirty2);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TaggedLambda(uiState, dto, modifier, changed, 8));
        }
    }    public static final void cardNumberField(CoroutineScopeHolder viewModel, Function0 function0, Function0 function02, Composer composer, int changed) {
        // Feeds the holder's events to a handler built from the two callbacks through
        // EventComposables.ObserveEventsWithLifecycle, keeping that handler across recompositions.
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-744653370);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= impl.changedInstance(viewModel) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= impl.changedInstance(function0) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= impl.changedInstance(function02) ? 256 : 128;
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The dirty bits are reused rather than calling changedInstance again: (dirty & 112)
            // == 32 means function0 differs, and (dirty & 896) == 256 means function02 differs.
            // Either case, or an empty slot, rebuilds the ComposeLambda handler.
            boolean changedLambda = (dirty & 112) == 32 | (dirty & 896) == 256;
            Object next = impl.rememberedValue();
            Object ne = Composer.Companion.getEmpty();
            if (changedLambda || next == ne) {
                Function2 lifecycleEventsHandler = new ComposeLambda(function0, function02, 10);
                impl.updateRememberedValue(lifecycleEventsHandler);
                next = lifecycleEventsHandler;
            }
            Function2 onLifecycleEvent = (Function2) next;
            int dirty3 = dirty & 14;
            // Only viewModel's slot (dirty & 14) is forwarded. Default mask 2 marks the second
            // argument, null here, as defaulted.
            EventComposables.ObserveEventsWithLifecycle(viewModel, null, onLifecycleEvent, impl, dirty3, 2);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeCallAdapter((Object) viewModel, (Object) function0, (Object) function02, changed, 27));
        }
    }

    /**
     * Sets up the sheet state and visibility flag for the screen and wires the barcode show and
     * hide callbacks into event observation. It also registers a lifecycle handler built from dto,
     * then delegates layout to cardScreenContent.
     */
    public static final void observeCardState(UiState uiState, CoroutineScopeHolder scopeHolder, DayBusinessHourDto dto, LifecycleOwner owner, Function0 onBarcodeVisible, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(924823690);
        int dirty = (impl.changedInstance(uiState) ? 4 : 2) | changed | (impl.changedInstance(scopeHolder) ? 32 : 16)
                | (impl.changedInstance(dto) ? 256 : 128) | (impl.changedInstance(owner) ? 2048 : 1024)
                | (impl.changedInstance(onBarcodeVisible) ? 16384 : 8192);
        // The five parameters fill slots 0 to 4. 9363 is bit 0 plus their low bits, and 9362 is
        // the value when all five are unchanged.
        if (impl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            SheetState sheetState = BottomSheetUtils.rememberSheetState(impl);
            Object next = impl.rememberedValue();
            Object ne = Composer.Companion.getEmpty();
            if (next == ne) {
                // The visibility flag starts false and has no key, so it is created once and kept
                // across recompositions. It is shared with both Decision callbacks and read
                // further down.
                next = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(next);
            }
            MutableState bottomSheetVisible = (MutableState) next;
            Object next2 = impl.rememberedValue();
            if (next2 == ne) {
                next2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(next2);
            }
            CoroutineScope scope = (CoroutineScope) next2;
            boolean showInputsChanged = impl.changedInstance(sheetState) | impl.changedInstance(scope);
            Object next3 = impl.rememberedValue();
            if (showInputsChanged || next3 == ne) {
                // Two Decision objects, variants 0 and 1, share the same sheet state, scope and
                // visibility flag. Each is rebuilt only when the sheet state or scope instance
                // changes.
                next3 = new Decision(sheetState, scope, bottomSheetVisible, 0);
                impl.updateRememberedValue(next3);
            }
            Function0 onShowBarcode = (Function0) next3;
            boolean hideInputsChanged = impl.changedInstance(sheetState) | impl.changedInstance(scope);
            Object next4 = impl.rememberedValue();
            if (hideInputsChanged || next4 == ne) {
                next4 = new Decision(sheetState, scope, bottomSheetVisible, 1);
                impl.updateRememberedValue(next4);
            }
            Function0 onHideBarcode = (Function0) next4;
            // dirty >> 3 & 0xe moves scopeHolder's slot (bits 4–6) down to slot 0,
            // cardNumberField's first parameter. The two callbacks get zero bits, so
            // cardNumberField compares them itself.
            cardNumberField(scopeHolder, onShowBarcode, onHideBarcode, impl, dirty >> 3 & 0xe);
            boolean changedDto = impl.changedInstance(dto);
            Object next5 = impl.rememberedValue();
            if (changedDto || next5 == ne) {
                // The handler wraps dto and is cached until dto changes. OnLifecycleEvent receives
                // it along with owner's slot, moved from bits 10–12 to bits 1–3 by dirty >> 9 &
                // 0xe.
                Function1 handler = new DispatchingFunction1(dto, 21);
                impl.updateRememberedValue(handler);
                next5 = handler;
            }
            Function1 onResume = (Function1) next5;
            int dirty3 = dirty >> 9 & 0xe;
            OnLifecycleEventKt.OnLifecycleEvent(owner, onResume, impl, dirty3);
            // Reading the state value here subscribes this group. A change to the flag recomposes
            // it and passes the new value to cardScreenContent.
            boolean visible = ((Boolean) bottomSheetVisible.getValue()).booleanValue();
            // The flags are remapped to cardScreenContent's parameter order. Owner stays in slot
            // 0, and 0x40 asks for an identity comparison of sheetState. Shifts by 9, 6 and 3 move
            // uiState, dto and onBarcodeVisible from slots 0, 2 and 4 to slots 3, 4 and 5. The
            // sheet state and flag get zero bits, so the callee compares them.
            cardScreenContent(owner, sheetState, visible, uiState, dto, onBarcodeVisible, impl, 0x40 | dirty3 | ((dirty << 9) & 0x1c00) | ((dirty << 6) & 0xe000) | ((dirty << 3) & 0x70000));
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeRestartLambda(uiState, scopeHolder, dto, owner, onBarcodeVisible, changed));
        }
    }    public static final void mcdoLogo(UiModifier modifier, Composer composer, int changed) {
        // Draws a box of SizeTokens.HERO_WIDTH whose height follows from width divided by 1.5; for
        // example, a width of 120 gives a height of 80. The box is clipped to corners of
        // SPACING_XS, reads the theme's container color, and holds the logo image aligned at its
        // center.
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-74695840);
        // Only the modifier is tracked: 3 covers bit 0 and slot 0's low bit, and 2 means the
        // modifier is unchanged.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2);
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float ratio = 1.5f;
            UiModifier baseModifier = AspectRatioKt.aspectRatio(SizeModifiers.width(modifier, SizeTokens.HERO_WIDTH), ratio, false);
            UiModifier boxModifier = ShapeModifiers.clip(baseModifier, BrushFactory.roundedCorner(SizeTokens.SPACING_XS));
            AppTheme colorScheme = (AppTheme) impl.consume(ColorSchemeLocal.local);
            long backgroundColor = colorScheme.containerColor();
            UiModifier fillModifier = androidx.compose.foundation.s.f(boxModifier, backgroundColor, BrushLocal.shape);
            BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            UiModifier modifier2 = ComposedModifierKt.materializeModifier(impl, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, modifier2, ComposeUiNode.Companion.getSetModifier());
            int logoResId = R.drawable.logo_m_plus_letter;
            ImagePainter painter = PainterResources_androidKt.painterResource(logoResId, impl, 0);
            String contentDesc = StringResources_androidKt.stringResource(R.string.logo, impl, 0);
            UiModifier alignModifier = AlignmentModifiers.instance.align(Modifier.Companion, Alignment.Companion.getCenter());
            androidx.compose.foundation.s.c(painter, contentDesc, alignModifier, null, null, 0.0f, null, impl, 8, 120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableInvoker(modifier, changed, 12));
        }
    }    public static final void cardScreenContent(LifecycleOwner owner, SheetState sheetState, boolean bottomSheetVisible, UiState uiState, DayBusinessHourDto dto, Function0 onBarcodeVisible, Composer composer, int changed) {
        // Wraps the top bar and sheet contents as tracked composable lambdas and hands them, with
        // owner and sheetState, to ComposeComponentsKt.sheetScaffold.
        Composer impl = (Composer) composer;
        impl.startRestartGroup(654702315);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= impl.changedInstance(owner) ? 4 : 2;
        // Bit 6 of the caller's flags chooses how sheetState is compared. When it is clear,
        // changed (equality) is used; when it is set, changedInstance (identity) is used, as
        // observeCardState requests with 0x40.
        if ((changed & 48) == 0) dirty |= ((changed & 64) == 0 ? impl.changed(sheetState) : impl.changedInstance(sheetState)) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= impl.changed(bottomSheetVisible) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= impl.changedInstance(uiState) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= impl.changedInstance(dto) ? 16384 : 8192;
        if ((changed & 196608) == 0) dirty |= impl.changedInstance(onBarcodeVisible) ? 131072 : 65536;
        // 74899 is bit 0 plus the low bit of all six slots, and 74898 means all six are unchanged.
        if (impl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            int dirty2 = dirty & 112;
            int dirty3 = dirty;
            // composableLambda with a fixed key and tracking on keeps one lambda object per key in
            // the composition and updates its block. sheetScaffold therefore sees a stable object,
            // while the captured uiState, flag and dto values stay current.
            Function2 topBarContent = ComposableLambdaKt.composableLambda(impl, -543280464, true, new ComposeContentLambda(uiState, bottomSheetVisible, dto, 4));
            Function2 bottomSheetContent = ComposableLambdaKt.composableLambda(impl, 1404449969, true, new TaggedLambda(onBarcodeVisible, uiState, dto));
            // Only owner's slot (dirty & 14) and sheetState's slot (dirty & 112) are forwarded;
            // 0xd80040 adds fixed flags.
            ComposeComponentsKt.sheetScaffold(owner, sheetState, null, null, null, topBarContent, bottomSheetContent, impl, (dirty2 | (dirty3 & 14)) | 0xd80040, 60);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        // The restart lambda gets the original flags, so a restart recompares every parameter that
        // the caller left unset.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableBlock(owner, sheetState, bottomSheetVisible, uiState, dto, onBarcodeVisible, changed));
        }
    }
}
