// Left out of the build (build/left-out.txt): the first commit's lines that ScreenRenderer.java no longer holds (58
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenRenderer.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: a1211014,
// 35f3ef98, d74b9e21, 72e45138, 966aa6e9, 9f23ce52, 1e3bd0a2, 22a46829, cea61e95, b298e5b5.
package app.order.history;
import app.compose.lambda.ComposableLambda;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
/**
 * Each case calls a different composable with the same four held values (state, enabled,
 * onActionClick, onDismiss), cast to whatever that composable takes. The values stored must
 * therefore match the types the chosen mode's case casts them to.
 */
public final class ScreenRenderer implements Function2 {
    /**
     * The parameter types here fit case 10 exactly (enabled, onDismiss, a Modifier2 state, a
     * ComposableLambda). Every other mode reads the same fields under different casts, such as
     * OrderHistoryItem or List for state.
     */
    public ScreenRenderer(boolean enabled, Function1 onDismiss, Modifier2 state, ComposableLambda onActionClick, int ignored) {
    }
    /**
     * The first argument is always the composer, which every case hands on to its composable.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2)obj;
        switch (this.mode) {
            case 0: {
                // Mode 0 draws one orders history item: state is the item, onActionClick the
                // OrderRecapText and onDismiss the click callback. The trailing int is the
                // changed-flags value that updateChangedFlags derives from 49.
                OrdersHistoryComposables.OrdersHistoryScreen((OrderHistoryItem)this.state, this.enabled, (OrderRecapText)this.onActionClick, (Function1)this.onDismiss, composer, ComposeUtils.updateChangedFlags(49));
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // shouldExecute decides whether this group recomposes; when it returns false,
                // nothing in the column is emitted and the previous content stays.
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // The column stacks its children from the top, using the column alignment for
                    // the cross axis.
                    MeasurePolicy2 measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.columnAlignment, composerImpl, 0);
                    // Long.hashCode folds the 64-bit compound key into the int that
                    // setCompositeKeyHash needs, by XOR of its high and low halves.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    // The current composition locals are stored on the node so that children
                    // emitted below read the same theme and spacing values.
                    ImmutableMap locals = composerImpl.currentLocals();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // materialize expands any composed parts of the plain modifier against this
                    // composer before it is set on the node.
                    Modifier2 materialized = ComposedModifier.materialize(composerImpl, modifier);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeSetters.constructor;
                    if (composerImpl.inserting) {
                    } else {
                    }
                    // The setters write the measure policy, locals, key hash, deactivation check
                    // and modifier, in that order, before any child is emitted into the node.
                    ComposeUtils.updateNode(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUtils.updateNode(composerImpl, locals, ComposeNodeSetters.setLocals);
                    ComposeUtils.updateKeyHash(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUtils.checkNode(composerImpl, ComposeNodeSetters.deactivationCheck);
                    ComposeUtils.updateNode(composerImpl, materialized, ComposeNodeSetters.setModifier);
                    // The notification illustration has a null content description, so
                    // accessibility services skip it.
                    ImageKt.Image(DrawableResources.painter(R.drawable.illustration_notifications, composerImpl, 0), null, new ColorTint(Alignment.imageAlignment), null, null, 0.0f, null, composerImpl, 56, 120);
                    // Spacing is read from the spacing composition local each time, so the gaps
                    // follow the theme that the locals above provide.
                    DimenResources.Spacer(((McDoSpacing)composerImpl.consume(spacing)).normal, composerImpl, 0);
                    TextComposable.Text(ResourcesKt.string(composerImpl, R.string.activate_notifications), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composerImpl.consume(McDoTypography.cache)).headline02, composerImpl, 0, 0, 131070);
                    DimenResources.Spacer(((McDoSpacing)composerImpl.consume(spacing)).large, composerImpl, 0);
                    DimenResources.Spacer(((McDoSpacing)composerImpl.consume(spacing)).large, composerImpl, 0);
                    // The activate button fills the width (fraction 1.0) and calls onActivate.
                    ComponentsKt.showTextButton(ResourcesKt.string(composerImpl, R.string.service_notifications_actionvation), SizeModifiers.fillWidth(modifier, 1.0f), null, false, false, 0.0f, null, onActivate, composerImpl, 48, 124);
                    // The management link shows only when notifications are not enabled. Both
                    // branches call end(false), so the conditional group is closed whichever way
                    // the test goes.
                    if (!enabled) {
                        DimenResources.Spacer(((McDoSpacing)composerImpl.consume(spacing)).normal, composerImpl, 0);
                        ComponentsKt.ActionTextButton(ResourcesKt.string(composerImpl, R.string.notifications_management_cta), SizeModifiers.fillWidth(modifier, 1.0f), false, false, null, 0.0f, null, null, onManage, composerImpl, 48, 252);
                        composerImpl.end(false);
                    } else {
                        composerImpl.end(false);
                    }
                    DimenResources.Spacer(((McDoSpacing)composerImpl.consume(spacing)).normal, composerImpl, 0);
                    ComponentsKt.TextButton(ResourcesKt.string(composerImpl, R.string.all_ignore), SizeModifiers.fillWidth(modifier, 1.0f), false, false, 0.0f, null, onIgnore, composerImpl, 48, 60);
                    // end(true) closes the column node that the setters above configured.
                    composerImpl.end(true);
                } else {
                }
            }
            // Mode 2 wraps content in a bottom sheet: state is the dismiss action (Function0),
            // onDismiss a Function1 and onActionClick the sheet's content lambda.
            case 2: {
                ComponentsKt.BottomSheetContainer(this.enabled, (Function0)this.state, (Function1)this.onDismiss, (ComposableLambda)this.onActionClick, composer, ComposeUtils.updateChangedFlags(3457));
            }
            case 3: {
                // Mode 3 is a primary button: state is its label, onActionClick its modifier and
                // onDismiss its click action.
                ComponentsKt.PrimaryButton((String)this.state, this.enabled, (Modifier2)this.onActionClick, (Function0)this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 4: {
                RestaurantHoursUi.AccountAddressSection(this.enabled, (List)this.state, (Function1)this.onDismiss, (Function0)this.onActionClick, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 5: {
                MarketingScreens.showConsentValidationError(this.enabled, (WebViewTask)this.state, (Function0)this.onActionClick, (Function0)this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 6: {
                // Mode 6 draws the add/edit screen, with onActionClick holding the AddEditMode.
                AddEditScreens.AddEditScreen((UiState)this.state, this.enabled, (AddEditMode)this.onActionClick, (Function0)this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 7: {
                RewardCards.RewardCard((FeaturedReward)this.state, this.enabled, (Modifier2)this.onActionClick, (RestaurantEventHandler)this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 8: {
                DeliveryEligibilityKt2.RestaurantEligibilityItem((String)this.state, this.enabled, (Function0)this.onActionClick, (Function0)this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 9: {
                NewsScreenKt.newsScreen((RestaurantRefViewModel)this.state, this.enabled, (Function0)this.onActionClick, (Function1)this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 10: {
                // Mode 10 uses the fields under the same types the constructor declares.
                LayoutScreens.Section(this.enabled, (Function1)this.onDismiss, (Modifier2)this.state, (ComposableLambda)this.onActionClick, composer, ComposeUtils.updateChangedFlags(3505));
            }
            default: {
                // Any mode not listed, negative or above 10, draws the order card list, with state
                // as the list of orders and onDismiss as the actions handler.
                OrderListContent.OrderCardList((List)this.state, (OrderRecapText)this.onActionClick, this.enabled, (ZenvaVanActions)this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            }
        }
    }
}
