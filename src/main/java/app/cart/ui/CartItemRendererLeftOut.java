// Left out of the build (build/left-out.txt): the first commit's lines that CartItemRenderer.java no longer holds
// (133 lines), moved here unchanged, in the declarations they stood in. Why: lines of CartItemRenderer.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 35f3ef98, ef110e3b, d74b9e21, 72e45138, c40a1e40, 966aa6e9, 9f23ce52, 1e3bd0a2, d34ded85, 3dfaced0 and 2 earlier.
package app.cart.ui;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.cart.donation.EditButton;
import app.sets.CollectionUtils;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import app.ui.layout.IntrinsicSize;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeIntUpdater;
import compose.layout.ComposeNodeSetters;
import compose.layout.ComposeNodeUpdater;
/**
 * Renders one lazy-list item per call of invoke, choosing the layout by the kind field: a filter
 * chip label (kind 0), an address entry (kind 1), an offer bundle with its products (kind 2), an
 * editable product line (kind 3), or an empty group (any other kind). Each kind builds its own
 * change flags from the item scope and index before deciding whether to emit anything.
 */
public final class CartItemRenderer implements Function4 {
    /**
     * ComposerImpl) and the change flags.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The kind value selects which item layout this instance draws; every case starts by
        // casting the third argument to the composer and folding the item scope and the int index
        // into its own flags word.
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) obj3;
                // When the caller's flags leave bits 2 and 4 clear, nothing is known about the
                // scope, so the composer compares it and records 4 if it changed or 2 if not; for
                // example, caller flags 0 and a new scope give 4.
                if ((intValue2 & 6) == 0) {
                    i |= ((ComposerImpl) composer2).changed(lazyItemScope) ? 4 : 2;
                }
                // The index uses the next flag bits (mask 48): 32 means the int changed, 16 means
                // it is the same, again only asked when the caller left those bits clear.
                if ((intValue2 & 48) == 0) {
                    i |= ((ComposerImpl) composer2).changedInt(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // With the flags built, shouldExecute decides whether the body runs this pass or
                // is skipped.
                if (composerImpl.shouldExecute(i2, z)) {
                    // The chip text comes from the filter entry's string resource.
                    String string = ResourcesKt.string(composerImpl, listDataSource.titleRes);
                    // A single bar rather than || keeps both changed calls running on every pass,
                    // so the composer sees the callback and the entry's ordinal each time.
                    boolean changed = composerImpl.changed(function1) | composerImpl.changedInt(listDataSource.ordinal());
                    // The remembered value is rebuilt when the callback or ordinal changed, or
                    // when nothing has been stored yet.
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    }
                    // The group is closed whether or not the remembered value was rebuilt, so
                    // group nesting stays the same on both paths.
                    composerImpl.endReplaceableGroup(false);
                } else {
                }
            case 1:
                Composer2 composer22 = (Composer2) obj3;
                if ((intValue4 & 6) == 0) {
                    i3 |= ((ComposerImpl) composer22).changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    i3 |= ((ComposerImpl) composer22).changedInt(intValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer22;
                if (composerImpl2.shouldExecute(i4, z2)) {
                    // The address entry reads its reference address from the loaded address state
                    // before using its remembered value.
                    String str = loadedAddressState.referenceAddress;
                    if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                    }
                    composerImpl2.endReplaceableGroup(false);
                } else {
                }
            case 2:
                Composer2 composer23 = (Composer2) obj3;
                if ((intValue6 & 6) == 0) {
                    i5 |= ((ComposerImpl) composer23).changed(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    i5 |= ((ComposerImpl) composer23).changedInt(intValue5) ? 32 : 16;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer23;
                if (composerImpl3.shouldExecute(i6, z3)) {
                    // The bundle item nests three layouts: an intrinsic-width row, a column inside
                    // it, and a padded column that lists the products.
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier intrinsicWidth = ColumnLayout.intrinsicWidth(modifier, intrinsicSize);
                    // Row children are placed horizontally and centred on the vertical axis.
                    MeasurePolicy rowMeasurePolicy = LayoutFactory.rowMeasurePolicy(Arrangement.Horizontal, Alignment.CenterVertically, composerImpl3, 0);
                    // The composite key hash is narrowed to an int with Long.hashCode, which xors
                    // the high and low halves of the long.
                    int hashCodeImpl = Long.hashCode(composerImpl3.compositeKeyHash);
                    ImmutableMap currentCompositionLocalScope = composerImpl3.currentCompositionLocalScope();
                    Modifier materialize = ComposedModifier.materialize(composerImpl3, intrinsicWidth);
                    ColorSchemeProvider.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused, and the setters below update it.
                    if (composerImpl3.inserting) {
                    } else {
                    }
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.SetMeasurePolicy;
                    ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeSetters.SetLocalScope;
                    ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeSetters.SetCompositeKeyHash;
                    // The key hash is written to the node only when it differs from the stored
                    // one.
                    ComposeUtils.setIfChanged(composerImpl3, compositeKeyHash, composeNodeUpdater3);
                    ComposeNodeIntUpdater composeNodeIntUpdater = ComposeNodeSetters.SetCompositeKeyUpdater;
                    ComposeUtils.setIntUpdater(composerImpl3, composeNodeIntUpdater);
                    ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeSetters.SetModifier;
                    // The inner column stacks its children vertically and aligns them at the
                    // start.
                    final MeasurePolicy2 columnMeasurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.Vertical, Alignment.Start, composerImpl3, 0);
                    int hashCodeImpl2 = Long.hashCode(composerImpl3.compositeKeyHash);
                    ImmutableMap currentCompositionLocalScope2 = composerImpl3.currentCompositionLocalScope();
                    Modifier materialize2 = ComposedModifier.materialize(composerImpl3, modifier);
                    if (composerImpl3.inserting) {
                    } else {
                    }
                    float normalPadding = UiHelpersKt.dimenToDp(composerImpl3, R.dimen.normal);
                    // The product column's padding uses the normal dimen for two sides, large and
                    // xxsmall for the other two, and the row weight so it shares the row's width.
                    final Modifier weightedPadding = ColumnLayout.weightedPadding(rowWeight, normalPadding, UiHelpersKt.dimenToDp(composerImpl3, R.dimen.large), normalPadding, UiHelpersKt.dimenToDp(composerImpl3, R.dimen.xxsmall));
                    final MeasurePolicy2 columnMeasurePolicy2 = AlignmentProvider.columnMeasurePolicy(Arrangement.Vertical, Alignment.Start, composerImpl3, 0);
                    int hashCodeImpl3 = Long.hashCode(composerImpl3.compositeKeyHash);
                    ImmutableMap currentCompositionLocalScope3 = composerImpl3.currentCompositionLocalScope();
                    Modifier materialize3 = ComposedModifier.materialize(composerImpl3, weightedPadding);
                    if (composerImpl3.inserting) {
                    } else {
                    }
                    // The running index counts the bundle's products in order.
                    for (Object obj5 : offerEntriesBundle.getProducts()) {
                        // A negative index means the int counter wrapped, which is reported by
                        // throwIndexOverflow rather than drawn.
                        if (i7 < 0) {
                            CollectionUtils.throwIndexOverflow();
                        }
                        // A normal-dimen spacer goes between products but not before the first, so
                        // three products get two spacers.
                        if (i7 != 0) {
                            DimenResources.Spacer(R.dimen.normal, composerImpl3, 0);
                        } else {
                        }
                        composerImpl3.endReplaceableGroup(false);
                    }
                    // This closes the group opened for the product loop.
                    composerImpl3.endReplaceableGroup(false);
                    // After the products, the bundle item itself is drawn with horizontal padding
                    // taken from the normal dimen.
                    CartRecapItems.OfferEntriesBundleItem(offerEntriesBundle, (CheckoutViewModel) this.onAction, ColumnLayout.paddedHorizontal(modifier, 0.0f, UiHelpersKt.dimenToDp(composerImpl3, R.dimen.normal), 1), composerImpl3, 0);
                    // A small spacer follows every bundle except the last in the list; with three
                    // bundles and lastIndex 2, indices 0 and 1 get one and index 2 does not.
                    if (intValue5 < CollectionUtils.lastIndex(list)) {
                        DimenResources.Spacer(R.dimen.xxsmall, composerImpl3, 0);
                        composerImpl3.endReplaceableGroup(false);
                    } else {
                        composerImpl3.endReplaceableGroup(false);
                    }
                    // Each true close pairs with a node group, while false closes pair with plain
                    // replaceable groups; the sequence after this must match the opening order.
                    composerImpl3.endReplaceableGroup(true);
                    if (intValue5 == CollectionUtils.lastIndex(list)) {
                    } else {
                    }
                    composerImpl3.endReplaceableGroup(false);
                    composerImpl3.endReplaceableGroup(true);
                    composerImpl3.endReplaceableGroup(true);
                    composerImpl3.endReplaceableGroup(false);
                } else {
                }
            case 3:
                Composer2 composer24 = (Composer2) obj3;
                if ((intValue8 & 6) == 0) {
                    i8 |= ((ComposerImpl) composer24).changed(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    i8 |= ((ComposerImpl) composer24).changedInt(intValue7) ? 32 : 16;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer24;
                if (composerImpl4.shouldExecute(i9, z4)) {
                    final ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                    // The product item fills the full width; a row inside it holds the header and
                    // the optional edit control.
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                    final MeasurePolicy2 columnMeasurePolicy3 = AlignmentProvider.columnMeasurePolicy(Arrangement.Vertical, Alignment.Start, composerImpl4, 0);
                    int hashCodeImpl4 = Long.hashCode(composerImpl4.compositeKeyHash);
                    ImmutableMap currentCompositionLocalScope4 = composerImpl4.currentCompositionLocalScope();
                    Modifier materialize4 = ComposedModifier.materialize(composerImpl4, fillMaxWidth);
                    ColorSchemeProvider.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.Constructor;
                    if (composerImpl4.inserting) {
                    } else {
                    }
                    ComposeNodeUpdater composeNodeUpdater5 = ComposeNodeSetters.SetMeasurePolicy;
                    ComposeNodeUpdater composeNodeUpdater6 = ComposeNodeSetters.SetLocalScope;
                    ComposeNodeUpdater composeNodeUpdater7 = ComposeNodeSetters.SetCompositeKeyHash;
                    ComposeUtils.setIfChanged(composerImpl4, compositeKeyHash2, composeNodeUpdater7);
                    ComposeNodeIntUpdater composeNodeIntUpdater2 = ComposeNodeSetters.SetCompositeKeyUpdater;
                    ComposeUtils.setIntUpdater(composerImpl4, composeNodeIntUpdater2);
                    ComposeNodeUpdater composeNodeUpdater8 = ComposeNodeSetters.SetModifier;
                    final MeasurePolicy rowMeasurePolicy2 = LayoutFactory.rowMeasurePolicy(Arrangement.Horizontal, Alignment.CenterVertically, composerImpl4, 0);
                    int hashCodeImpl5 = Long.hashCode(composerImpl4.compositeKeyHash);
                    ImmutableMap currentCompositionLocalScope5 = composerImpl4.currentCompositionLocalScope();
                    Modifier materialize5 = ComposedModifier.materialize(composerImpl4, modifier2);
                    if (composerImpl4.inserting) {
                    } else {
                    }
                    // The header padding takes the normal dimen on three sides and zero on the
                    // last.
                    final Modifier paddedAll$default = ColumnLayout.paddedAll$default(modifier2, UiHelpersKt.dimenToDp(composerImpl4, R.dimen.normal), UiHelpersKt.dimenToDp(composerImpl4, R.dimen.normal), UiHelpersKt.dimenToDp(composerImpl4, R.dimen.normal), 0.0f, 8);
                    // Only products that allow editing get the edit control, with its own
                    // small-dimen padding.
                    if (product2.getCanEdit()) {
                        Modifier paddedAll$default2 = ColumnLayout.paddedAll$default(modifier2, 0.0f, 0.0f, UiHelpersKt.dimenToDp(composerImpl4, R.dimen.small), 0.0f, 11);
                        // The edit control's remembered value is rebuilt when its input changed or
                        // nothing has been stored yet.
                        if (changed4 || rememberedValue3 == ComposerEmpty.EMPTY) {
                        }
                        composerImpl4.endReplaceableGroup(false);
                    } else {
                        // The non-editable arm still closes the group so both arms leave the
                        // composer at the same depth.
                        composerImpl4.endReplaceableGroup(false);
                    }
                    composerImpl4.endReplaceableGroup(true);
                    DimenResources.Spacer(R.dimen.small, composerImpl4, 0);
                    // The product line is drawn below a small spacer, padded horizontally by the
                    // normal dimen, and is followed by an xxsmall spacer.
                    CartRecapItems.ProductItem(product2, (CheckoutViewModel) this.payload, ColumnLayout.paddedHorizontal(modifier2, UiHelpersKt.dimenToDp(composerImpl4, R.dimen.normal), 0.0f, 2), composerImpl4, 0);
                    DimenResources.Spacer(R.dimen.xxsmall, composerImpl4, 0);
                    composerImpl4.endReplaceableGroup(true);
                    composerImpl4.endReplaceableGroup(false);
                } else {
                }
            // Any kind not matched above only computes its flags and closes one group, drawing no
            // content.
            default:
                Composer2 composer25 = (Composer2) obj3;
                if ((intValue10 & 6) == 0) {
                    i10 |= ((ComposerImpl) composer25).changed(lazyItemScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    i10 |= ((ComposerImpl) composer25).changedInt(intValue9) ? 32 : 16;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer25;
                if (composerImpl5.shouldExecute(i11, z5)) {
                    composerImpl5.endReplaceableGroup(false);
                } else {
                }
        }
    }
}
