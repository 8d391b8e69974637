/*
 * Bundles twelve recomposition callbacks into one Function2 class. Each constructor stores its
 * arguments in the shared fields value, content, extra, callback, enabled and changedBits, and
 * sets kind. invoke switches on kind, casts those fields back to the types that constructor took,
 * and calls the matching composable with the Composer it receives as its first argument. Kinds 0
 * through 10 only forward to another composable. The default branch, used for kind 11, emits its
 * own card layout of nested column and row nodes directly through the Composer. Because field
 * types vary by kind, a field stored by one constructor must only be read by that kind's branch.
 */
package app.compose;

import ui.payment.card.CardPaymentFormKt;
import card.CardPaymentFormState;

import catalog.CatalogItem;

import checks.Preconditions;

import app.product.choice.ProductChoices;

import app.ui2.ConsentScreens;

import app.gesture.ui.FormFieldsKt;

import app.order.geofencing.GeofencingOptInViewModel;

import app.coroutines3.ValroVelState;

import layout.ColumnMeasure;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import ui.layout.RowWeight;
import ui.layout.SizeModifiers;

import login.LoginScreens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.NodeUpdater;

import rewards.ui.compose.RewardComposables;
import rewards.ui.compose.ThemeMarker;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import app.di3.PaymentSectionsKt;

import ui.selection.OfferCardTheme;

import styles.CatalogParams;
import styles.NotificationStyle;
import app.lambda.TextStyleHolder;

import util.NodeHelpers;

import app.vehicle.VehicleComposables;

import widgets.DataEntryComponents;
import app.ui3.DimenResources;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Recomposition callback for one of several screen composables, chosen by {@code kind}.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch of invoke. Every constructor fixes it except the second, whose caller
     * supplies it. Any value outside 0 to 10 falls to the default card layout.
     */
    public final int kind;
    /**
     * Like content, extra and callback, this is typed Object because what it holds depends on
     * kind: for example a GeofencingOptInViewModel for kind 0 or an OfferCardTheme for kind 11.
     */
    public final Object value;
    public final Object content;
    public final Object extra;
    public final boolean enabled;
    /**
     * For kinds 1 to 10 it is ORed with 1 and passed through updateChangedFlags as the
     * composable's change mask. For kinds 0 and 11 it is instead handed on as an ordinary
     * argument.
     */
    public final int changedBits;
    public final Object callback;

    /**
     * Kind 0 constructor; the trailing int is accepted but never stored.
     */
    public ComposeContentLambda(GeofencingOptInViewModel value, boolean enabled, int changedBits, Function2 content, Function0 extra, Function1 callback, int unused) {
        this.kind = 0;
        this.value = value;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Shared by kinds 1 and 4. invoke reads value as a Map for kind 1 and calls
     * ProductChoicesSelection, and reads it as a String for kind 4 and calls dataEntryField. The
     * kind passed in must therefore match what value holds.
     */
    public ComposeContentLambda(Object value, boolean enabled, Modifier content, Function1 callback, Function1 extra, int changedBits, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(List value, String content, boolean enabled, Function1 callback, Function1 extra, int changedBits) {
        this.kind = 2;
        this.value = value;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(CardPaymentFormState value, Function0 extra, boolean enabled, List content, Function1 callback, int changedBits) {
        this.kind = 3;
        this.value = value;
        this.extra = extra;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(boolean enabled, TextStyleHolder value, Modifier content, Function0 extra, Function0 callback, int changedBits) {
        this.kind = 5;
        this.enabled = enabled;
        this.value = value;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(ValroVelState value, boolean enabled, Function0 extra, Function0 content, Function0 callback, int changedBits) {
        this.kind = 6;
        this.value = value;
        this.enabled = enabled;
        this.extra = extra;
        this.content = content;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(boolean enabled, Boolean value, Function1 callback, Function0 extra, Function0 content, int changedBits) {
        this.kind = 7;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.content = content;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(boolean enabled, Function0 extra, Map value, Function1 callback, Function0 content, int changedBits) {
        this.kind = 8;
        this.enabled = enabled;
        this.extra = extra;
        this.value = value;
        this.callback = callback;
        this.content = content;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(CatalogItem value, Function0 extra, Modifier content, boolean enabled, NotificationStyle callback, int changedBits) {
        this.kind = 9;
        this.value = value;
        this.extra = extra;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(String value, MutableState extra, MutableState callback, boolean enabled, Function2 content, int changedBits) {
        this.kind = 10;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
    }

    /**
     * Kind 11 constructor, served by the default branch of invoke. content and extra carry the
     * title and subtitle strings, and callback carries the ThemeMarker given to RewardImage.
     */
    public ComposeContentLambda(OfferCardTheme value, String content, String extra, boolean enabled, int changedBits, ThemeMarker callback) {
        this.kind = 11;
        this.value = value;
        this.content = content;
        this.extra = extra;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // object is always the Composer. Only the default branch reads object2, the incoming
        // changed mask; the forwarding branches build their own mask instead.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                // Kind 0 passes a fixed mask of 1 rather than deriving it from changedBits, which
                // goes to optInScreen as a normal parameter.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OptInScreens.optInScreen((GeofencingOptInViewModel) value, enabled, changedBits, (Function2) content, (Function0) extra, (Function1) callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                // Sets the low bit before updateChangedFlags; with changedBits of 6, the value
                // passed in is 7. Kinds 2 to 10 below repeat the same step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ProductChoices.ProductChoicesSelection((Map) value, enabled, (Modifier) content, (Function1) callback, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ProductChoices.TalraDexGroup((List) value, (String) content, enabled, (Function1) callback, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CardPaymentFormKt.CardPaymentForm((CardPaymentFormState) value, (Function0) extra, enabled, (List) content, (Function1) callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DataEntryComponents.dataEntryField((String) value, enabled, (Modifier) content, (Function1) callback, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                LoginScreens.LoginRegisterButtons(enabled, (TextStyleHolder) value, (Modifier) content, (Function0) extra, (Function0) callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PaymentSectionsKt.paymentMethodsSection((ValroVelState) value, enabled, (Function0) extra, (Function0) content, (Function0) callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ConsentScreens.showConsentStatus(enabled, (Boolean) value, (Function1) callback, (Function0) extra, (Function0) content, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FormFieldsKt.passwordField(enabled, (Function0) extra, (Map) value, (Function1) callback, (Function0) content, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CatalogParams.catalogCard((CatalogItem) value, (Function0) extra, (Modifier) content, enabled, (NotificationStyle) callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                VehicleComposables.VehicleActionButton((String) value, (MutableState) extra, (MutableState) callback, enabled, (Function2) content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                OfferCardTheme theme = (OfferCardTheme) value;
                String title = (String) content;
                String subtitle = (String) extra;
                ThemeMarker marker = (ThemeMarker) callback;
                Composer composer = (Composer) object;
                // object2 is unboxed here, so this branch needs an Integer second argument; a null
                // would throw NullPointerException.
                int changed = (Integer) object2;
                // The low two bits decide whether to compose. changed 2 gives shouldRun false and
                // forceFlag 0, letting shouldExecute skip. changed 3 gives true and 1, and changed
                // 0 gives true and 0.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, nothing below is emitted, and skipToGroupEnd
                // moves past the content already recorded for this group.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Outer column
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The top arrangement and start alignment are reused for the inner column's
                    // policy as well.
                    ColumnMeasurePolicy outerPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composerImpl, 0);
                    // The composite key hash is read before the node starts, so it identifies this
                    // position in the composition. Long.hashCode narrows it from long to int.
                    int outerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                    // The same node factory and setters serve all three nested nodes below.
                    NodeFactory factory = NodeSetters.constructor;
                    // Every node here follows the same order. Start a reusable node, then create
                    // it on first composition or reuse the existing one otherwise. Next apply the
                    // measure policy, composition locals, key hash and modifier. A later endNode
                    // closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeUtils.set(composerImpl, outerPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposeUtils.set(composerImpl, outerLocals, setLocals);
                    Integer outerKey = outerHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is set and then reconciled with updateKeyHash. The inner column
                    // and the row hand these same setter and updater objects to
                    // NodeHelpers.setNodeKeyAndUpdate.
                    ComposeUtils.set(composerImpl, outerKey, setKeyHash);
                    NodeUpdater updateKeyHash = NodeSetters.updateKeyHash;
                    ComposeUtils.reconcile(composerImpl, updateKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeUtils.set(composerImpl, outerModifier, setModifier);

                    // Inner column of fixed height
                    Modifier columnModifier = SizeKt.fillMaxWidth(SizeModifiers.height(emptyModifier, RewardComposables.cardHeight), 1.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    // Materialized with this Composer so any composed parts of the modifier
                    // resolve in the current composition.
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeUtils.set(composerImpl, columnLocals, setLocals);
                    NodeHelpers.setNodeKeyAndUpdate(columnHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
                    ComposeUtils.set(composerImpl, materializedColumn, setModifier);
                    // A spacer of the normal dimension above the row, inside the inner column.
                    DimenResources.spacer(com.md.mcdonalds.gomcdo.R.dimen.normal, composerImpl, 0);

                    // Row holding details and image
                    Modifier rowModifier = LayoutModifiers.padding(LayoutModifiers.heightIntrinsic(emptyModifier, IntrinsicSize.Max),
                            PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.normal, composerImpl, 0), 0.0F, 2);
                    RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.spacedBy(PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.normal, composerImpl, 0)), Alignment.Companion.getCenterVertically(), composerImpl,
                            48);
                    int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposeUtils.set(composerImpl, rowLocals, setLocals);
                    NodeHelpers.setNodeKeyAndUpdate(rowHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
                    ComposeUtils.set(composerImpl, materializedRow, setModifier);
                    // The weight is the constant 1.0, so this check passes and Preconditions.check
                    // is not reached.
                    if (!(1.0F > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    // RewardDetails receives this weight together with the title, subtitle, theme,
                    // enabled and changedBits. RewardImage follows it in the same row with the
                    // marker.
                    RowWeight rowWeight = new RowWeight(1.0F, true);
                    RewardComposables.RewardDetails(title, subtitle, theme, enabled, rowWeight, changedBits, composerImpl, 0);
                    RewardComposables.RewardImage(marker, null, composerImpl, 0);
                    // This first endNode closes the row; the spacer after it sits at the bottom of
                    // the inner column.
                    composerImpl.endNode();
                    DimenResources.spacer(com.md.mcdonalds.gomcdo.R.dimen.normal, composerImpl, 0);
                    // Closes the inner column. RewardBackground is then composed inside the outer
                    // column after it, and the last endNode closes the outer column.
                    composerImpl.endNode();
                    RewardComposables.RewardBackground(theme, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
