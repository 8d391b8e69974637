// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryInfoContent.java no longer
// holds (62 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeliveryInfoContent.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b057923b, ef110e3b, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, c41100f5, cea61e95, b298e5b5.
package app.delivery.ui;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.BiasAlignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeIntUpdater;
import compose.layout.ComposeNodeSetters;
import compose.layout.ComposeNodeUpdater;
import ui.layout.Arrangement;
import ui.layout.BoxLayout;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy2;
public final class DeliveryInfoContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer2 composer2 = (Composer2) obj;
                    ComposerImpl composer = (ComposerImpl) composer2;
                    // Everything this branch lays out runs only when shouldExecute returns true
                    // for forceFlag and notSkipping; otherwise the else branch runs and nothing is
                    // emitted.
                    if (composer.shouldExecute(forceFlag, notSkipping)) {
                        ModifierCompanion companion = ModifierCompanion.Default;
                        // The outer modifier is built inside out: the companion first fills the
                        // whole width (fraction 1.0f), then gets the R.dimen.normal padding,
                        // converted to dp for the current composer.
                        Modifier2 padded = ColumnLayout.padding(SizeModifiers.fillMaxWidth(companion, 1.0f),
                                UiHelpersKt.dimenToDp(composer, R.dimen.normal));
                        // The outer node uses a box measure policy anchored at TopStart; the
                        // column below is its content.
                        BoxMeasurePolicy maybeCachedBoxMeasurePolicy = BoxLayout.boxPolicy(Alignment.TopStart, false);
                        // Long.hashCode folds the 64-bit compoundKeyHash into an int as (int)(x ^
                        // (x >>> 32)); for example 0x1_00000002 gives 1 ^ 2 = 3. The result goes
                        // to the Hash setter.
                        int iLong = Long.hashCode(composer.compoundKeyHash);
                        // The composition local map and the materialized modifier are both read
                        // from the composer at the box's position, before its node is set up.
                        ImmutableMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 materializeModifier = ComposedModifier.materialize(composer, padded);
                        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                        // The inserting flag picks between the path for a node being inserted and
                        // the path for an existing one. The setters below run after either path.
                        if (composer.inserting) {
                        } else {
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.Measure;
                        ComposeNodeUpdater setDensity = ComposeNodeSetters.Density;
                        ComposeNodeUpdater setHash = ComposeNodeSetters.Hash;
                        // The folded key hash is boxed, because setValue takes an object paired
                        // with the Hash updater.
                        ComposeUtils.setValue(composer, Integer.valueOf(iLong), setHash);
                        ComposeNodeIntUpdater setId = ComposeNodeSetters.Id;
                        ComposeUtils.setIntValue(composer, setId);
                        ComposeNodeUpdater setModifier = ComposeNodeSetters.Modifier;
                        // The inner column stacks its children from the top and aligns them to the
                        // start edge.
                        MeasurePolicy2 columnMeasurePolicy = LayoutFactory.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        // The key hash is computed again for the column node, apart from iLong,
                        // which belongs to the box.
                        int abs = Long.hashCode(composer.compoundKeyHash);
                        ImmutableMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                        Modifier2 materializeModifier2 = ComposedModifier.materialize(composer, companion);
                        if (composer.inserting) {
                        } else {
                        }
                        // The dividers put R.dimen.normal of padding on one axis and 0 on the
                        // other, which separates the title, address and phone blocks.
                        ComponentsKt.Divider(0, 0, composer,
                                ColumnLayout.paddingXY(companion, 0.0f, UiHelpersKt.dimenToDp(composer, R.dimen.normal), 1));
                        String string = ResourcesKt.string(composer, R.string.fragment_address_selection_title);
                        // Each Text call looks up the theme through composer.consume. The title
                        // uses sectionTitleColor, while the address and phone lines below use
                        // bodyColor.
                        MaterialTextComponents.Text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((MaterialThemeValues) composer.consume(theme)).sectionTitleColor, composer, 0, 0, 65534);
                        MaterialTextComponents.Text(deliveryInfo.getAddress(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((MaterialThemeValues) composer.consume(theme)).bodyColor, composer, 0, 0, 65534);
                        ComponentsKt.Divider(0, 0, composer,
                                ColumnLayout.paddingXY(companion, 0.0f, UiHelpersKt.dimenToDp(composer, R.dimen.normal), 1));
                        MaterialTextComponents.Text(mobilePhoneNumber, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((MaterialThemeValues) composer.consume(theme)).bodyColor, composer, 0, 0, 65534);
                        // This end(true) closes the column. The box is closed by the end(true)
                        // after the ETA branch.
                        composer.end(true);
                        // Both branches call end(false) exactly once, so the group nesting is the
                        // same whether or not an ETA is present. Only the non-null path builds the
                        // partner logo.
                        if (deliveryInfo.getEtaToDestination() == null) {
                            composer.end(false);
                        } else {
                            // The logo drawable comes from getPartnerLogoRes, keyed on
                            // deliveryPartnerType.
                            Painter painterResource = DrawableResources.painterResource(ProtobufWireReader.getPartnerLogoRes(deliveryPartnerType), composer, 0);
                            // The logo is first padded by R.dimen.xxsmall and then fixed to
                            // SIZE_SMALL_BOX. It is paired with the TopEnd alignment on the next
                            // lines.
                            Modifier2 sized = SizeModifiers.size(ColumnLayout.paddingXY(companion, 0.0f,
                                    UiHelpersKt.dimenToDp(composer, R.dimen.xxsmall), 1), SizeTokens.SIZE_SMALL_BOX);
                            BiasAlignment topEnd = Alignment.TopEnd;
                            composer.end(false);
                        }
                        // This closes the outer box node opened for the padded, full-width
                        // modifier.
                        composer.end(true);
                    } else {
                    }
                }
            // Kinds 1 and other values only compute updateChangedFlags(1) here.
            case 1:
                {
                    Composer2 composer2 = (Composer2) obj;
                    int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
                }
            default:
                {
                    Composer2 composer2 = (Composer2) obj;
                    int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
                }
        }
    }
}
