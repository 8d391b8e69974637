// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantCardContent.java no longer
// holds (34 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantCardContent.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, d34ded85, cea61e95, b298e5b5.
package app.restaurants.ui;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import app.ui3.UiHelpersKt;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.SizeModifiers;
public final class RestaurantCardContent implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        switch (n) {
            case 0: {
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier2 column = ColumnLayout.column(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F), UiHelpersKt.dimenToDp(composer2, com.md.mcdonalds.gomcdo.R.dimen.normal));
                    BadgeInfo verticalChainLocation = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
                    int getLocation = Long.hashCode(composer2.contextHash);
                    ImmutableMap stored2 = composer2.getCompositionLocalMap();
                    Modifier2 column2 = ComposedModifier.materialize(composer2, column);
                    ColorSchemeProvider.instance.getClass();
                    ComposeNodeFactory setNestedState = ComposeNodeSetters.constructor;
                    if (composer2.inserting) {
                    } else {
                    }
                    ComposeUtils.set(composer2, verticalChainLocation, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUtils.set(composer2, stored2, ComposeNodeSetters.setLocalMap);
                    ComposeUtils.setInt(composer2, getLocation, ComposeNodeSetters.setKeyHash);
                    ComposeUtils.setValue(composer2, ComposeNodeSetters.nodeUpdate);
                    ComposeUtils.set(composer2, column2, ComposeNodeSetters.setModifier);
                    if (restaurant.getStatus() == Restaurant.Status.OPEN) {
                        composer2.endGroup(false);
                    } else {
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(true);
                } else {
                }
            }
            default: {
                RestaurantCard.restaurantItem(this.restaurant, this.onPrimaryClick, this.onSecondaryClick, composer, ComposeUtils.updateChangedFlags(1));
            }
        }
    }
}
