/*
 * Draws parts of the loyalty wallet tutorial as Compose content functions that take a Composer and
 * a changed-flags Integer, choosing the part by a selector. Selectors 0, 1 and the default build
 * buttons, with 1 placing its button in a column under an image, a headline and body text.
 * Selectors 2, 3 and 4 delegate to TutorialContent. Each branch that reads the flags skips its
 * body through skipToGroupEnd when shouldExecute declines, and each button callback is remembered
 * so that it is rebuilt only when the model changes.
 */
package app.fidelity.ui2;

import app.animation.booking.ReceiverActionFunction;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.content.ContentColors;


import app.loyalty.ui.OrderComposablesKt;
import app.loyalty2.LoyaltyViewModel2;

import app.shape.BrushFactory;

import app.ui3.AuthWalletSection;
import app.ui3.DimenResources;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.placement.AlignModifiers;

import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialTextComponents;
import app.lambda.MaterialThemeValues;

import app.ui.layout.Padding;
import ui.layout.SizeModifiers;

import compose.layout.NodeConstructor;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class TutorialComposable implements Function2 {
    public final int $switch_field;
    public final LoyaltyViewModel2 $passModel;

    /**
     * Fixes selector 2, the one branch that calls TutorialContent without checking the incoming
     * flags.
     */
    public TutorialComposable(LoyaltyViewModel2 passModel, int flags) {
        this.$switch_field = 2;
        this.$passModel = passModel;
    }

    /**
     * The trailing byte sets this overload apart from the two-argument constructor; the selector
     * comes from the second argument.
     */
    public TutorialComposable(LoyaltyViewModel2 passModel, int $switch_field, byte marker) {
        this.$switch_field = $switch_field;
        this.$passModel = passModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.$switch_field) {
            case 0:
                {
                    Composer flow = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    // When the low two bits of changed equal 2, shouldRender is false and the body
                    // may be skipped. For example, changed = 2 gives 2 & 3 = 2, so shouldRender is
                    // false, while changed = 0 or 1 gives true. The lowest bit goes to
                    // shouldExecute as forceFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) flow;
                    // When shouldExecute returns false, skipToGroupEnd keeps the output this group
                    // produced in the previous composition.
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        Modifier buttonModifier = SizeModifiers.wrapContent(Modifier.Companion, null, 3);
                        LoyaltyViewModel2 loyaltyViewModel = this.$passModel;
                        // changed must run before rememberedValue: it stores the model in its own
                        // slot and reports whether the model differs from the last composition.
                        // Moving it would shift which slot rememberedValue reads.
                        boolean invalid = composer.changed(loyaltyViewModel);
                        Object onClick = composer.rememberedValue();
                        // A new dismiss lambda is built on first composition, when the slot still
                        // holds the Empty marker, or when the model instance has changed.
                        // Otherwise the earlier lambda is reused, so the button keeps a stable
                        // callback.
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new TutorialDismissLambda(loyaltyViewModel, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // This is the same button as in selector 1, but emitted with no
                        // surrounding column. Its click reloads the model through
                        // TutorialDismissLambda.
                        AuthWalletSection.WalletAuthContent(buttonModifier, false, false, false, null, (Function0) onClick, null, composer, 6, 94);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer flow = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) flow;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        Modifier companion = Modifier.Companion;
                        // The column spans the full width and is inset by the xxlarge dimension
                        // resource.
                        Modifier columnModifier = Padding.padding(SizeKt.fillMaxWidth(companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.xxlarge, composer, 0));
                        // Children stack from the top and are centered horizontally.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                        // high and low halves; for example, 0x1_00000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        // Emit the column layout node
                        composer.startReusableNode();
                        // While the composer is inserting, a new node is created from the
                        // constructor. On recomposition the existing node is reused, and the
                        // setters below apply to whichever node is current.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Everything from here to endNode is a child of the column: a full-width
                        // image 130 high and centered, then text and spacers, then the button.
                        Painter painter = PainterResources_androidKt.painterResource(com.md.mcdonalds.gomcdo.R.drawable.ic_loyalty_card, composer, 0);
                        Modifier imageModifier = SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 130);
                        ImageKt.Image(painter, null, AlignModifiers.align(Alignment.Companion.getCenter(), imageModifier), null, ContentColors.imageScale, 0.0F, null, composer,
                                24632, 104);
                        DimenResources.spacer(com.md.mcdonalds.gomcdo.R.dimen.large, composer, 0);
                        String title = StringResources_androidKt.stringResource(com.md.mcdonalds.gomcdo.R.string.identify_faster, composer, 0);
                        // The theme typography is read through the composition local twice: once
                        // for the title's headline style and once for the subtitle's body style.
                        CompositionLocal typographyLocal = LocalMaterialTheme.typography;
                        MaterialTextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composer.consume(typographyLocal)).headline, composer, 0,
                                0, 65534);
                        DimenResources.spacer(com.md.mcdonalds.gomcdo.R.dimen.thin, composer, 0);
                        MaterialTextComponents.text(StringResources_androidKt.stringResource(com.md.mcdonalds.gomcdo.R.string.register_your_loyalty_card, composer, 0), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composer.consume(typographyLocal)).body, composer, 0, 0, 65534);
                        DimenResources.spacer(com.md.mcdonalds.gomcdo.R.dimen.normal, composer, 0);
                        // This uses the same remembered-callback pattern as selector 0, but builds
                        // the dismiss lambda with selector 1; both reload the model when clicked.
                        Modifier buttonModifier = SizeModifiers.wrapContent(companion, null, 3);
                        LoyaltyViewModel2 loyaltyViewModel = this.$passModel;
                        boolean invalid = composer.changed(loyaltyViewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new TutorialDismissLambda(loyaltyViewModel, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        AuthWalletSection.WalletAuthContent(buttonModifier, false, false, false, null, (Function0) onClick, null, composer, 6, 94);
                        // Closes the node opened by startReusableNode. It must stay after the last
                        // child, or later content would land inside the column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer flowWrapper = (Composer) p1;
                    ((Integer) p2).intValue();
                    // This branch never reads the incoming flags and always forwards
                    // updateChangedFlags(1), so TutorialContent is called on every invoke.
                    int key = RecomposeScopeImplKt.updateChangedFlags(1);
                    OrderComposablesKt.TutorialContent(this.$passModel, flowWrapper, key);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer flow = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) flow;
                    // Selectors 3 and 4 behave the same: TutorialContent is called only when
                    // shouldExecute allows it, and it receives 0 as its changed flags.
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        OrderComposablesKt.TutorialContent(this.$passModel, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer flow = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) flow;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        OrderComposablesKt.TutorialContent(this.$passModel, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer flow = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) flow;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        // This button fills the full width, unlike the wrap-content buttons of
                        // selectors 0 and 1.
                        Modifier buttonModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        LoyaltyViewModel2 loyaltyViewModel = this.$passModel;
                        boolean invalid = composer.changed(loyaltyViewModel);
                        Object onClick = composer.rememberedValue();
                        // The remembered callback here is a ReceiverActionFunction bound to the
                        // model and naming its savePass method with signature savePass(Z)V, not a
                        // dismiss lambda. It is rebuilt only when the model changes.
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            ReceiverActionFunction receiverActionFunction = new ReceiverActionFunction(0, loyaltyViewModel, LoyaltyViewModel2.class, "savePass", "savePass(Z)V", 0, 14);
                            composer.updateRememberedValue(receiverActionFunction);
                            onClick = receiverActionFunction;
                        }
                        Function0 function = (Function0) onClick;
                        // The third flag is true here, where the other buttons pass false, and a
                        // brush built from the small dimension resource is passed in.
                        AuthWalletSection.WalletAuthContent(buttonModifier, false, true, false, BrushFactory.create(PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.small, composer, 0)),
                                function, null, composer, 390, 74);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
