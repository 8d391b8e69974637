/*
 * Compose UI for a sheet that explains how to return dishes, built from static composable
 * functions that call each other. DishesContent places a scrollable column holding
 * DishesAnnouncement and HowToReturnDishes above UnderstoodButton, which is wired to the caller's
 * onClick. DishesSheet and DishesSurface hand their content to a scaffold through lambda wrappers,
 * and DishesTopBar draws a titled bar with a close icon. Every function follows the same protocol:
 * open a restart group, fold parameter changes into dirty bits, run or skip the body, then
 * register a callback with updateScope so the runtime can re-invoke it alone.
 */
package app.dishes;

import androidx.compose.runtime.CompositionLocal;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.ui2.PaddingModifiers;

import androidx.compose.foundation.FoundationFunctions;
import androidx.compose.foundation.ScreenContentLambda;

import app.ui3.BrochurePageKt;
import app.ui3.RecapColors;

import com.md.mcdonalds.gomcdo.R;

import app.text.style.ByteArrayHolder;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.layout.content.ContentColors;

import app.theme.SizeTokens;



import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import app.lambda.ScaffoldKt;
import app.lambda.MaterialTextComponents;
import app.lambda.ComposeFactoryFunction;

import app.util2.Helpers;

import ui.layout.ColumnLayout;
import ui.layout.SizeModifiers;
import ui.layout.RowWeight;

import app.text.annotated.ClickHandler;
import app.text.annotated.NotificationData;
import app.text.annotated.TextBuilder;
import app.text.annotated.AnnotatedText;

import app.fetch2.PaymentUtilsKt;

import app.layout.checks.Preconditions;

import app.message.sheet.WidgetsKt;

import app.ui.components.ComponentsKt;

import app.callbacks.RecomposeCallback;

import app.delivery.ui.ComposeLambda;
import app.delivery.ui2.ComposeContentLambda;
import app.product.choice.ScaffoldLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Holder of static composables and cached lambdas; it is never instantiated.
 */
public abstract class DishesScreen {

    /**
     * Created once at class load with a fixed key and tracking off, so the scaffold receives the
     * same instance on every composition. The key must stay stable for the runtime to match
     * groups.
     */
    public static final ComposableLambda cachedSurfaceContent = ComposableLambdaKt.composableLambdaInstance(-446528654, false, new ComposeFactoryFunction(16));
    public static final ComposableLambda cachedDishesContent = ComposableLambdaKt.composableLambdaInstance(-1354652359, false, new ComposeLambda(18));

    /**
     * Draws a column with a divider, a spacer and a full-width primary button that calls onClick.
     */
    public static final void UnderstoodButton(Function0 onClick, Composer composer, int changed) {
        int a;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-531314052);
        int dirty = changed;
        // Bits 1-2 of changed describe onClick; when the caller left them unknown, the instance is
        // compared here: 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            if (composerImpl.changedInstance(onClick)) {
                a = 4;
            } else {
                a = 2;
            }
            dirty |= a;
        }
        // The body may be skipped only when onClick is known unchanged: dirty of 2 gives 2 & 3 ==
        // 2. Bit 0 forces execution.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MeasurePolicy a3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap m = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission: a new layout node is created while inserting and the existing one is
            // reused otherwise. The measure policy, locals, key hash and modifier are then
            // written, and the node stays open until endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, a3, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, c, ComposeUiNode.Companion.getSetModifier());
            ComponentsKt.divider(0, 1, composerImpl, null);
            BrochurePageKt.spacer(R.dimen.normal, composerImpl, 0);
            // (dirty << 21) & 29360128 moves onClick's bits 1-3 to bits 22-24, the slot of the
            // eighth argument where onClick is passed. The mask 124 (bits 2-6) tells the callee to
            // use defaults for the five placeholder arguments between the modifier and onClick.
            ComponentsKt.primaryButton(StringResources_androidKt.stringResource(R.string.understood, composerImpl, 0), ColumnLayout.padding(SizeKt.fillMaxWidth(companion, 1.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0), 0.0f, 2), null, false, false, 0.0f, null, onClick, composerImpl, (dirty << 21) & 29360128, 124);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means something read during this call can trigger recomposition. The
        // callback carries the original changed flags and onClick so this function can be replayed
        // on its own.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new RecomposeCallback(changed, 16, onClick));
        }
    }

    /**
     * Column with a centered announcement image, a tag, a headline and a description. It has no
     * parameters of its own, so the body may be skipped only when the caller passes 0.
     */
    public static final void DishesAnnouncement(Composer composer, int changed) {
        Painter b;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(738171337);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap m = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, a, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, c, ComposeUiNode.Companion.getSetModifier());
            b = PainterResources_androidKt.painterResource(R.drawable.announcement, composerImpl, 0);
            // Fixes the image height to a shared dialog size token; the width follows from the
            // painter and the scale argument passed below.
            Modifier sizedModifier = SizeModifiers.height(companion, SizeTokens.DIALOG_SIZE_LARGE);

            Painter finalPainter = b;
            // Adds horizontal center alignment within the column to the height-limited modifier.
            Modifier finalModifier = Helpers.wrapWithHandler(Alignment.Companion.getCenterHorizontally(), sizedModifier);
            FoundationFunctions.image(finalPainter, null, finalModifier, null, ContentColors.fit, 0.0f, null, composerImpl, 24632, 104);
            BrochurePageKt.spacer(R.dimen.large, composerImpl, 0);
            WidgetsKt.tag(0, composerImpl, 0, 1);
            BrochurePageKt.spacer(R.dimen.small, composerImpl, 0);
            String announcementTitle = StringResources_androidKt.stringResource(R.string.dishes_announcement, composerImpl, 0);
            // The typography local is read through consume on each text call, so a theme change
            // recomposes this group.
            CompositionLocal materialThemeLocal = TypographyKt.getLocalTypography();
            MaterialTextComponents.text(announcementTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(materialThemeLocal)).getHeadlineSmall(), composerImpl, 0, 0, 65534);
            BrochurePageKt.spacer(R.dimen.normal, composerImpl, 0);
            MaterialTextComponents.text(StringResources_androidKt.stringResource(R.string.dishes_announcement_description, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(materialThemeLocal)).getBodyMedium(), composerImpl, 0, 0, 65534);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s2 = composerImpl.endRestartGroup();
        if (s2 != null) {
            // Same replay mechanism as in UnderstoodButton, with only the changed flags captured
            // because there is nothing else to pass.
            s2.updateScope(new ComposeFactoryFunction(changed, 17));
        }
    }

    /**
     * Parameters come in an unusual order: changed first, modifier last. The caller's modifier is
     * combined with full size, and a column with SpaceBetween separates the scrolling body from
     * the button pinned at the bottom.
     */
    public static final void DishesContent(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        int a;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(85184365);
        // Modifier state goes to bits 1-2. It is compared unconditionally rather than only when
        // the caller's bits are unknown.
        if (composerImpl.changed(modifier)) {
            a = 4;
        } else {
            a = 2;
        }
        int a2 = a | changed;
        // onClick state goes to bits 4-5: 32 means changed, 16 means same.
        if (composerImpl.changedInstance(onClick)) {
            a2 |= 32;
        } else {
            a2 |= 16;
        }
        // The mask 19 keeps the force bit and the low bit of each parameter slot. Both unchanged
        // gives a2 = 2 | 16 = 18, and 18 & 19 == 18, so the group may be skipped.
        if (composerImpl.shouldExecute((a2 & 19) != 18, a2 & 1)) {
            Modifier c = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Modifier y = ColumnLayout.padding(c, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0), 7);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            MeasurePolicy a3 = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap m = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composerImpl, y);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, a3, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, m, setLocalMap);
            Integer integer = hashCode;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, integer, setCompositeHash);
            Function1 setNodeInt = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.reconcile(composerImpl, setNodeInt);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, composed2, setModifier);
            // The weight is the constant 1, so this check passes; it keeps the library rule that a
            // weight must be positive.
            float weight = 1.0f;
            if (!(weight > 0.0d)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight modifier makes the inner column take the height left after the button.
            // The remembered scroll state keeps the scroll position across recompositions.
            Modifier l = FoundationFunctions.verticalScroll(new RowWeight(weight, true), FoundationFunctions.rememberScrollState(composerImpl), true);
            float dimenToDp = PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0);
            float dimenToDp2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0);
            float dimenToDp3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.xxxlarge, composerImpl, 0);
            Modifier placeholderModifier = PaddingModifiers.screenPadding(l, dimenToDp, dimenToDp2, dimenToDp3);
            // The inner column reuses the outer node factory and setter functions, so both nodes
            // are configured the same way.
            MeasurePolicy innerLayoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalInnerModifier = ComposedModifierKt.materializeModifier(composerImpl, placeholderModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, innerLayoutPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, innerMap, setLocalMap);
            PaymentUtilsKt.writeStructure(hashCode2, composerImpl, setCompositeHash, composerImpl, setNodeInt);
            ComposeUtils.set(composerImpl, finalInnerModifier, setModifier);
            DishesAnnouncement(composerImpl, 0);
            BrochurePageKt.spacer(R.dimen.huge, composerImpl, 0);
            HowToReturnDishes(composerImpl, 0);
            // Closes the inner scrolling column before the button, so the button is a sibling
            // outside the scroll area rather than part of it.
            composerImpl.endNode();
            // (a2 >> 3) & 14 moves onClick's bits 4-5 down to bits 1-2. For example, 16 becomes 2
            // ("same"), so UnderstoodButton skips its own instance comparison.
            UnderstoodButton(onClick, composerImpl, (a2 >> 3) & 14);
            // Closes the outer column opened above; each startReusableNode must be matched by one
            // endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ScaffoldLambda(modifier, onClick, changed, 6));
        }
    }

    /**
     * Full-width, inset-padded scaffold. The cached surface lambda fills the third slot, and the
     * content lambda captures onClick.
     */
    public static final void DishesSurface(Function0 onClick, Composer composer, int changed) {
        int a;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1321532631);
        if (composerImpl.changedInstance(onClick)) {
            a = 4;
        } else {
            a = 2;
        }
        int dirty = a | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = ColumnLayout.windowInsetsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            // composableLambda keeps one instance under this key across recompositions and updates
            // its captured onClick, so the scaffold sees a stable argument.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, 1892424793, true, new ScreenContentLambda(24, onClick));
            ScaffoldKt.scaffold(modifier, null, DishesScreen.cachedSurfaceContent, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composerImpl, 384, 12582912, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeContentLambda(changed, 25, onClick));
        }
    }

    /**
     * Column: a title, one row per ActionInfo constant in declaration order, then a thanks title
     * and gray packaging text.
     */
    public static final void HowToReturnDishes(Composer composer, int changed) {
        Composer composerImpl4 = (Composer) composer;
        composerImpl4.startRestartGroup(-200772918);
        if (composerImpl4.shouldExecute(changed != 0, changed & 1)) {
            MeasurePolicy a3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl4, 0);
            int hashCode = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
            CompositionLocalMap m = composerImpl4.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl4, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl4.startReusableNode();
            if (composerImpl4.getInserting()) {
                composerImpl4.createNode(nodeFactory);
            } else {
                composerImpl4.useNode();
            }
            ComposeUtils.set(composerImpl4, a3, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl4, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl4, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl4, c, ComposeUiNode.Companion.getSetModifier());
            MaterialTextComponents.text(StringResources_androidKt.stringResource(R.string.how_bring_back_dishes, composerImpl4, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl4.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composerImpl4, 0, 0, 65534);
            BrochurePageKt.spacer(R.dimen.huge, composerImpl4, 0);
            // The loop runs inside its own replace group, so the number of emitted rows can change
            // without disturbing the surrounding slots.
            composerImpl4.startReplaceGroup(785236135);
            ActionInfo[] xs = ActionInfo.values();
            int i2 = 0;
            // One row per step; every step after the first is numbered
            for (ActionInfo info : xs) {
                int i3 = i2 + 1;
                // The two branches use different group keys, so a row with a leading spacer and
                // one without are never confused in the slot table. The spacer only appears
                // between rows, never before the first.
                if (i2 > 0) {
                    composerImpl4.startReplaceGroup(1247214314);
                    BrochurePageKt.spacer(R.dimen.normal, composerImpl4, 0);
                } else {
                    composerImpl4.startReplaceGroup(8964980);
                }
                composerImpl4.endReplaceGroup();
                // Each row lays out the icon, a spacer and the text left to right, centered
                // vertically.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl4, 48);
                int hashCode2 = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                CompositionLocalMap m2 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl4, companion);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(nodeFactory2);
                } else {
                    composerImpl4.useNode();
                }
                ComposeUtils.set(composerImpl4, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.set(composerImpl4, m2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.set(composerImpl4, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeUtils.reconcile(composerImpl4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.set(composerImpl4, rowModifier, ComposeUiNode.Companion.getSetModifier());
                // The icon comes from the constant's iconRes and is drawn at the shared icon size
                // token.
                FoundationFunctions.image(PainterResources_androidKt.painterResource(info.iconRes, composerImpl4, 0), null, SizeModifiers.size(companion, SizeTokens.ICON_SIZE), null, null, 0.0f, null, composerImpl4, 56, 120);
                BrochurePageKt.spacer(R.dimen.large, composerImpl4, 0);
                composerImpl4.startReplaceGroup(-452447053);
                TextBuilder textBuilder = new TextBuilder();
                if (i2 > 0) {
                    // Mask 65531 has only bit 2 cleared, the slot where the bold weight is passed,
                    // so every other style field keeps its default.
                    NotificationData spanStyle = new NotificationData(0L, 0L, ByteArrayHolder.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                    // Styles pushed on the builder must be popped by the index returned here. The
                    // finally block pops it even if append throws, so bold never leaks into the
                    // step text.
                    int i4 = textBuilder.pushStyle(spanStyle);
                    try {
                        // The counter is the zero-based position: the second constant gets "1. "
                        // and the third gets "2. ".
                        textBuilder.append(i2 + ". ");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        textBuilder.pop(i4);
                    }
                }
                textBuilder.append(StringResources_androidKt.stringResource(info.textRes, composerImpl4, 0));
                AnnotatedText annotatedString = textBuilder.toAnnotatedText();
                composerImpl4.endReplaceGroup();
                MaterialTextComponents.annotatedText(annotatedString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl4.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl4, 0, 0, 131070);
                composerImpl4.endNode();
                // i3 was computed before the row was drawn, so the counter advances exactly once
                // per constant.
                i2 = i3;
            }
            composerImpl4.endReplaceGroup();
            BrochurePageKt.spacer(R.dimen.huge, composerImpl4, 0);
            String thanksTitle = StringResources_androidKt.stringResource(R.string.thanks_for_contribution, composerImpl4, 0);
            CompositionLocal materialThemeLocal = TypographyKt.getLocalTypography();
            MaterialTextComponents.text(thanksTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl4.consume(materialThemeLocal)).getTitleMedium(), composerImpl4, 0, 0, 65534);
            BrochurePageKt.spacer(R.dimen.normal, composerImpl4, 0);
            String packagingInfo = StringResources_androidKt.stringResource(R.string.information_about_packaging, composerImpl4, 0);
            ClickHandler param = ((Typography) composerImpl4.consume(materialThemeLocal)).getBodyMedium();
            long a4 = RecapColors.colorResource(composerImpl4, R.color.textGray);
            // Mask 65530 differs from 65534 only in bit 2, the slot of the color argument, so the
            // supplied gray is used instead of the default text color.
            MaterialTextComponents.text(packagingInfo, null, a4, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, param, composerImpl4, 0, 0, 65530);
            composerImpl4.endNode();
        } else {
            composerImpl4.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl4.endRestartGroup();
        if (s != null) {
            // Replays this function with its original changed flags when the scope is invalidated.
            s.updateScope(new ComposeFactoryFunction(changed, 18));
        }
    }

    /**
     * Inset-padded scaffold whose top bar lambda captures onClose and whose content is the shared
     * cached lambda. Unlike DishesSurface, it does not force full width.
     */
    public static final void DishesSheet(Function0 onClose, Composer composer, int changed) {
        int a;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-391519305);
        if (composerImpl.changedInstance(onClose)) {
            a = 4;
        } else {
            a = 2;
        }
        int dirty = a | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = ColumnLayout.windowInsetsPadding(Modifier.Companion);
            // Keyed and tracked like the content lambda in DishesSurface, so onClose updates
            // without creating a new lambda.
            ComposableLambda topBar = ComposableLambdaKt.composableLambda(composerImpl, -1850133166, true, new ComposeContentLambda(26, onClose));
            ScaffoldKt.scaffold(modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, DishesScreen.cachedDishesContent, composerImpl, 384, 12582912, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeContentLambda(changed, 27, onClose));
        }
    }

    /**
     * Top bar with a fixed title string and a close icon that calls onClose.
     */
    public static final void DishesTopBar(Function0 onClose, Composer composer, int changed) {
        int a;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1642630686);
        if (composerImpl.changedInstance(onClose)) {
            a = 4;
        } else {
            a = 2;
        }
        int dirty = a | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String string = StringResources_androidKt.stringResource(R.string.mcdo_dishes, composerImpl, 0);
            Function0 function0 = onClose;
            Composer composer2 = composerImpl;
            // (dirty << 9) & 7168 moves onClose's bits 1-3 to bits 10-12, the slot of the fourth
            // argument where onClose is passed. Mask 50 (bits 1, 4 and 5) leaves the elevation,
            // color and null arguments to their defaults.
            ComponentsKt.screenTopBar(string, 0.0f, R.drawable.ic_close_24, function0, 0L, null, composer2, (dirty << 9) & 7168, 50);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeContentLambda(changed, 28, onClose));
        }
    }
}
