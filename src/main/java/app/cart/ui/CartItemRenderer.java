/*
 * Renders one row of a lazy list, with kind choosing among five row layouts: a selectable button
 * for a list source, an address prediction, an offer bundle with its products, an editable cart
 * product, and a parking vehicle. Each branch reads the row's element from items by index, and the
 * roles of payload and onAction differ by branch, as the casts show. Every branch first folds
 * argument change checks into the incoming flags and lets the composer skip the row when nothing
 * changed. Otherwise it emits content inside a replaceable group and remembers click lambdas so
 * they are rebuilt only when their inputs change.
 */
package app.cart.ui;

import app.catalog.detail.ViewModelProviderLambda;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.cart.action.CartEntryComposables;
import app.cart.action.CartRecapItems;
import animation.booking.screen.EditButton;
import app.cart.donation.ProductEditAction;
import app.cart3.CheckoutViewModel;
import app.deliveryaddress.AutocompleteAddress2;
import app.deliveryaddress.LoadedAddressState;
import app.engagement.VehiclesState;
import app.fetch2.PaymentUtilsKt;
import kotlin.collections.CollectionsKt;
import app.ui.components.ComponentsKt;
import ui.layout.ColumnLayout;
import ui.layout.RowWeight;
import app.ui.lazylist.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import app.ui.viewmodel.AddressComponents;
import app.ui.viewmodel.ViewModelCreator;
import app.ui2.VehicleScreens;
import app.ui3.DimenResources;
import app.util.Preconditions;

import com.md.mcdonalds.gomcdo.R;


import fr.rallelix.mcdplus.domain.cart.CartEntry;
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class CartItemRenderer implements Function4 {
    /**
     * Chooses the row layout in invoke: 0 to 3 pick the matching case, and every other value falls
     * through to the vehicle row.
     */
    public final int kind;
    /**
     * Source data for the rows, read by row index; kinds 0 and 1 cast it to AbstractList and
     * ArrayList, so other List types fail there with ClassCastException.
     */
    public final List items;
    /**
     * Extra data for each kind: the selected source (0), loaded address state (1), a list used to
     * find the last row (2), a checkout view model (3) or vehicles state (default).
     */
    public final Object payload;
    /**
     * Handler for each kind: a Function1 for kinds 0, 1, 3 and default, while kind 2 casts it to a
     * checkout view model.
     */
    public final Object onAction;

    /**
     * Kind comes last in the argument list; fields are stored as given with no checks, so a wrong
     * type shows up only when invoke casts it.
     */
    public CartItemRenderer(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;
        this.payload = obj;
        this.onAction = obj2;
    }

    /**
     * Called for each row with the item scope, the row index (any Number), the composer (must be a
     * Composer) and the change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) this.onAction;
                int i = intValue2;
                // Bits in mask 6 belong to the item scope; if the caller left them unset, the
                // composer's comparison decides, adding 4 when the scope changed and 2 when it did
                // not.
                if ((intValue2 & 6) == 0) {
                    i |= ((Composer) composer2).changed(lazyItemScope) ? 4 : 2;
                }
                // The row index uses mask 48 the same way: 32 when it changed, 16 when it did not.
                if ((intValue2 & 48) == 0) {
                    i |= ((Composer) composer2).changed(intValue) ? 32 : 16;
                }
                // Skipping is possible only when bits 1, 4 and 7 are set and bit 0 is clear.
                // Example: incoming flags 128 with both arguments unchanged give 128|2|16 = 146,
                // and 146 & 147 = 146, so z is false; incoming 0 gives 18, so z is true and the
                // row is drawn.
                boolean z = (i & 147) != 146;
                int i2 = i & 1;
                Composer composerImpl = (Composer) composer2;
                // When the composer declines to run this body, skipToGroupEnd in the else branch
                // keeps the row's previous output.
                if (composerImpl.shouldExecute(z, i2)) {
                    // An index outside items throws IndexOutOfBoundsException.
                    ListDataSource listDataSource = (ListDataSource) ((AbstractList) this.items).get(intValue);
                    composerImpl.startReplaceableGroup(831512256);
                    // The button spans the item's full width.
                    Modifier fillMaxWidth$default = LazyItemScope.fillMaxWidth$default(lazyItemScope, null, 7);
                    // A reference comparison with the selected source marks the button as
                    // selected; since the source is an enum constant, this matches equality.
                    boolean areEqual = (ListDataSource) this.payload == listDataSource;
                    String string = StringResources_androidKt.stringResource(listDataSource.titleRes, composerImpl, 0);
                    // The click lambda is rebuilt only when the handler or the source's ordinal
                    // changes, or on first composition when the remembered slot is empty.
                    boolean changed = composerImpl.changed(function1) | composerImpl.changed(listDataSource.ordinal());
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ViewModelProviderLambda(18, function1, listDataSource);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ComponentsKt.PrimaryButton(string, areEqual, fillMaxWidth$default, (Function0) rememberedValue, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer22 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Function1 function12 = (Function1) this.onAction;
                int i3 = intValue4;
                // Same flag folding and skip test as kind 0, applied to the address row.
                if ((intValue4 & 6) == 0) {
                    i3 |= ((Composer) composer22).changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    i3 |= ((Composer) composer22).changed(intValue3) ? 32 : 16;
                }
                boolean z2 = (i3 & 147) != 146;
                int i4 = i3 & 1;
                Composer composerImpl2 = (Composer) composer22;
                if (composerImpl2.shouldExecute(z2, i4)) {
                    // The prediction for this row; items must be an ArrayList here.
                    AutocompleteAddress2 autocompleteAddress2 = (AutocompleteAddress2) ((ArrayList) this.items).get(intValue3);
                    composerImpl2.startReplaceableGroup(449736816);
                    LoadedAddressState loadedAddressState = (LoadedAddressState) this.payload;
                    // Every prediction row gets the same reference address from the loaded state.
                    String str = loadedAddressState.getReferenceAddress();
                    // changedRef compares the prediction by identity, so an equal but newly
                    // created prediction object still rebuilds the click lambda.
                    boolean changed2 = composerImpl2.changed(function12) | composerImpl2.changedRef(autocompleteAddress2);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ViewModelCreator(1, function12, autocompleteAddress2);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    AddressComponents.renderPrediction(autocompleteAddress2, str, (Function0) rememberedValue2, composerImpl2, 0);
                    // Each prediction row ends with a divider, the last row included.
                    ComponentsKt.Divider(0, 1, composerImpl2, null);
                    composerImpl2.endReplaceableGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer23 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                // The payload list is used only to find the last index, which decides where
                // dividers go.
                List list = (List) this.payload;
                int i5 = intValue6;
                // Same flag folding and skip test as kind 0, applied to the bundle row.
                if ((intValue6 & 6) == 0) {
                    i5 |= ((Composer) composer23).changed(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    i5 |= ((Composer) composer23).changed(intValue5) ? 32 : 16;
                }
                boolean z3 = (i5 & 147) != 146;
                int i6 = i5 & 1;
                Composer composerImpl3 = (Composer) composer23;
                if (composerImpl3.shouldExecute(z3, i6)) {
                    // The bundle for this row, read from items.
                    final CartEntry.OfferEntriesBundle offerEntriesBundle = (CartEntry.OfferEntriesBundle) this.items.get(intValue5);
                    composerImpl3.startReplaceableGroup(704039407);
                    IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                    final Modifier modifier = Modifier.Companion;
                    // The outer row takes its minimum intrinsic width and centers its children
                    // vertically.
                    Modifier intrinsicWidth = IntrinsicKt.width(modifier, intrinsicSize);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Horizontal, Alignment.Companion.getCenterVertically(), composerImpl3, 0);
                    int hashCodeImpl = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl3, intrinsicWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node emission follows a fixed sequence: on first composition a new layout
                    // node is created from the factory, otherwise the existing node is reused, and
                    // then its measure policy, composition locals, key hash and modifier are
                    // applied through the updaters.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(composeNodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl3, rowMeasurePolicy, composeNodeUpdater);
                    Function2 composeNodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(composerImpl3, currentCompositionLocalScope, composeNodeUpdater2);
                    // The composer's long composite key hash is folded to an int by Long.hashCode
                    // before it is stored on the node.
                    Integer compositeKeyHash = hashCodeImpl;
                    Function2 composeNodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl3, compositeKeyHash, composeNodeUpdater3);
                    Function1 composeNodeIntUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeUtils.reconcile(composerImpl3, composeNodeIntUpdater);
                    Function2 composeNodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl3, materialize, composeNodeUpdater4);
                    // The middle column, aligned to the start, is a child of the row and repeats
                    // the same node sequence.
                    final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Vertical, Alignment.Companion.getStart(), composerImpl3, 0);
                    int hashCodeImpl2 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl3, modifier);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(composeNodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeUtils.set(composerImpl3, columnMeasurePolicy, composeNodeUpdater);
                    ComposeUtils.set(composerImpl3, currentCompositionLocalScope2, composeNodeUpdater2);
                    // Nested nodes write their key hash through writeStructure, reusing the outer
                    // node's updaters and the reconcile function.
                    PaymentUtilsKt.writeStructure(hashCodeImpl2, composerImpl3, composeNodeUpdater3, composerImpl3, composeNodeIntUpdater);
                    ComposeUtils.set(composerImpl3, materialize2, composeNodeUpdater4);
                    // The weight is the constant 1.0, so this check always passes.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    RowWeight rowWeight = new RowWeight(1.0f, true);
                    float normalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl3, 0);
                    // The inner column combines the weight with padding from the normal, large and
                    // xxsmall dimension resources, with the normal value used twice.
                    final Modifier weightedPadding = ColumnLayout.weightedPadding(rowWeight, normalPadding, PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl3, 0), normalPadding, PrimitiveResources_androidKt.dimensionResource(R.dimen.xxsmall, composerImpl3, 0));
                    // The inner column, third level of nesting, carries the weighted padding.
                    final MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Vertical, Alignment.Companion.getStart(), composerImpl3, 0);
                    int hashCodeImpl3 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope3 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composerImpl3, weightedPadding);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(composeNodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeUtils.set(composerImpl3, columnMeasurePolicy2, composeNodeUpdater);
                    ComposeUtils.set(composerImpl3, currentCompositionLocalScope3, composeNodeUpdater2);
                    PaymentUtilsKt.writeStructure(hashCodeImpl3, composerImpl3, composeNodeUpdater3, composerImpl3, composeNodeIntUpdater);
                    ComposeUtils.set(composerImpl3, materialize3, composeNodeUpdater4);
                    composerImpl3.startReplaceableGroup(-1969465994);
                    int i7 = 0;
                    for (Object obj5 : offerEntriesBundle.getProducts()) {
                        // The running index is checked for wrap-around past Integer.MAX_VALUE,
                        // which throws instead of going on with a negative index.
                        if (i7 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CartEntry.Product product = (CartEntry.Product) obj5;
                        // A normal-sized spacer goes before every product except the first. Each
                        // branch opens a group with its own key so the composer can tell which
                        // branch ran, and the else group stays empty. Example: three products get
                        // 0, 1 and 1 spacers.
                        if (i7 != 0) {
                            composerImpl3.startReplaceableGroup(974432649);
                            DimenResources.spacer(R.dimen.normal, composerImpl3, 0);
                        } else {
                            composerImpl3.startReplaceableGroup(142676606);
                        }
                        composerImpl3.endReplaceableGroup();
                        // Products in a bundle are drawn with true as the second argument, while
                        // the cart product row passes false.
                        CartEntryComposables.ProductEntry(product, true, null, composerImpl3, 48, 4);
                        i7 = i7 + 1;
                    }
                    composerImpl3.endReplaceableGroup();
                    // After the products comes the bundle summary, given the checkout view model
                    // held in onAction and padding built from the normal dimension.
                    CartRecapItems.OfferEntriesBundleItem(offerEntriesBundle, (CheckoutViewModel) this.onAction, ColumnLayout.padding(modifier, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl3, 0), 1), composerImpl3, 0);
                    // Rows before the last end the inner column with a spacer and a divider, and
                    // the last row gets an empty group instead. With a four-element payload,
                    // indexes 0 to 2 take this branch and index 3 does not.
                    if (intValue5 < CollectionsKt.getLastIndex(list)) {
                        composerImpl3.startReplaceableGroup(-923435258);
                        DimenResources.spacer(R.dimen.xxsmall, composerImpl3, 0);
                        ComponentsKt.Divider(0, 1, composerImpl3, null);
                        composerImpl3.endReplaceableGroup();
                    } else {
                        composerImpl3.startReplaceableGroup(-923327626);
                        composerImpl3.endReplaceableGroup();
                    }
                    // Closes the weighted inner column.
                    composerImpl3.endNode();
                    // Only the last row adds a divider here, after the inner column, so every row
                    // ends with exactly one divider, either inside the inner column or in the
                    // middle column.
                    if (intValue5 == CollectionsKt.getLastIndex(list)) {
                        composerImpl3.startReplaceableGroup(-96039805);
                        ComponentsKt.Divider(0, 1, composerImpl3, null);
                    } else {
                        composerImpl3.startReplaceableGroup(1317745836);
                    }
                    composerImpl3.endReplaceableGroup();
                    // Closes the middle column and then the outer row, matching the three
                    // startReusableNode calls in reverse order.
                    composerImpl3.endNode();
                    composerImpl3.endNode();
                    composerImpl3.endReplaceableGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer24 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                Function1 function13 = (Function1) this.onAction;
                int i8 = intValue8;
                // Same flag folding and skip test as kind 0, applied to the cart product row.
                if ((intValue8 & 6) == 0) {
                    i8 |= ((Composer) composer24).changed(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    i8 |= ((Composer) composer24).changed(intValue7) ? 32 : 16;
                }
                boolean z4 = (i8 & 147) != 146;
                int i9 = i8 & 1;
                Composer composerImpl4 = (Composer) composer24;
                if (composerImpl4.shouldExecute(z4, i9)) {
                    // The cart product for this row, read from items.
                    final CartEntry.Product product2 = (CartEntry.Product) this.items.get(intValue7);
                    composerImpl4.startReplaceableGroup(509269841);
                    final Modifier modifier2 = Modifier.Companion;
                    // A full-width column holds a row with the product and an optional edit
                    // button, followed by the recap item, a spacer and a divider.
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier2, 1.0f);
                    final MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.Vertical, Alignment.Companion.getStart(), composerImpl4, 0);
                    int hashCodeImpl4 = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope4 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materializeModifier(composerImpl4, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(composeNodeFactory2);
                    } else {
                        composerImpl4.useNode();
                    }
                    Function2 composeNodeUpdater5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl4, columnMeasurePolicy3, composeNodeUpdater5);
                    Function2 composeNodeUpdater6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(composerImpl4, currentCompositionLocalScope4, composeNodeUpdater6);
                    Integer compositeKeyHash2 = hashCodeImpl4;
                    Function2 composeNodeUpdater7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl4, compositeKeyHash2, composeNodeUpdater7);
                    Function1 composeNodeIntUpdater2 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeUtils.reconcile(composerImpl4, composeNodeIntUpdater2);
                    Function2 composeNodeUpdater8 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl4, materialize4, composeNodeUpdater8);
                    // The inner row centers its children vertically and repeats the node sequence
                    // with its own measure policy.
                    final MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Horizontal, Alignment.Companion.getCenterVertically(), composerImpl4, 0);
                    int hashCodeImpl5 = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope5 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ComposedModifierKt.materializeModifier(composerImpl4, modifier2);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(composeNodeFactory2);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeUtils.set(composerImpl4, rowMeasurePolicy2, composeNodeUpdater5);
                    ComposeUtils.set(composerImpl4, currentCompositionLocalScope5, composeNodeUpdater6);
                    PaymentUtilsKt.writeStructure(hashCodeImpl5, composerImpl4, composeNodeUpdater7, composerImpl4, composeNodeIntUpdater2);
                    ComposeUtils.set(composerImpl4, materialize5, composeNodeUpdater8);
                    // The product entry is padded with the normal dimension in three of its four
                    // values, then given the constant weight 1.0 in the call below.
                    final Modifier paddedAll$default = ColumnLayout.padding(modifier2, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl4, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl4, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl4, 0), 0.0f, 8);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    CartEntryComposables.ProductEntry(product2, false, paddedAll$default.then(new RowWeight(1.0f, true)), composerImpl4, 48, 0);
                    // The edit button appears only for products that allow editing; the other
                    // branch opens an empty group under a different key.
                    if (product2.getCanEdit()) {
                        composerImpl4.startReplaceableGroup(29159098);
                        Modifier paddedAll$default2 = ColumnLayout.padding(modifier2, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.small, composerImpl4, 0), 0.0f, 11);
                        // The edit action is tied to the handler and the product instance, and is
                        // rebuilt when either changes.
                        boolean changed4 = composerImpl4.changed(function13) | composerImpl4.changedRef(product2);
                        Object rememberedValue3 = composerImpl4.rememberedValue();
                        if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new ProductEditAction(function13, product2);
                            composerImpl4.updateRememberedValue(rememberedValue3);
                        }
                        EditButton.render(0, composerImpl4, (Function0) rememberedValue3, paddedAll$default2);
                        composerImpl4.endReplaceableGroup();
                    } else {
                        composerImpl4.startReplaceableGroup(904068502);
                        composerImpl4.endReplaceableGroup();
                    }
                    // Ends the inner row, so the spacer, recap item and divider below belong to
                    // the outer column.
                    composerImpl4.endNode();
                    DimenResources.spacer(R.dimen.small, composerImpl4, 0);
                    // The recap item gets the checkout view model from payload and padding built
                    // from the normal dimension.
                    CartRecapItems.ProductItem(product2, (CheckoutViewModel) this.payload, ColumnLayout.padding(modifier2, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl4, 0), 0.0f, 2), composerImpl4, 0);
                    DimenResources.spacer(R.dimen.xxsmall, composerImpl4, 0);
                    ComponentsKt.Divider(0, 1, composerImpl4, null);
                    // Closes the outer column and then the row's replaceable group.
                    composerImpl4.endNode();
                    composerImpl4.endReplaceableGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer25 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                int i10 = intValue10;
                // Same flag folding and skip test as kind 0; any kind other than 0 to 3 reaches
                // this vehicle row.
                if ((intValue10 & 6) == 0) {
                    i10 |= ((Composer) composer25).changed(lazyItemScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    i10 |= ((Composer) composer25).changed(intValue9) ? 32 : 16;
                }
                boolean z5 = (i10 & 147) != 146;
                int i11 = i10 & 1;
                Composer composerImpl5 = (Composer) composer25;
                if (composerImpl5.shouldExecute(z5, i11)) {
                    // The vehicle for this row, read from items.
                    ParkingVehicle parkingVehicle = (ParkingVehicle) this.items.get(intValue9);
                    composerImpl5.startReplaceableGroup(1093554638);
                    // The vehicle item gets the vehicles state from payload and the handler from
                    // onAction, and a divider follows every vehicle.
                    VehicleScreens.VehicleItem((VehiclesState) this.payload, parkingVehicle, (Function1) this.onAction, composerImpl5, 0);
                    ComponentsKt.Divider(0, 1, composerImpl5, null);
                    composerImpl5.endReplaceableGroup();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
