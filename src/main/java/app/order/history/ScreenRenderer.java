/*
 * Composable lambda shared by many screens: a mode picks one of twelve bodies, and four generic
 * slots carry that body's inputs. Most modes cast the slots to the parameter types of one
 * composable and call it; mode 1 instead lays out a notification-permission column inline. Some
 * constructors fix the mode and others take it from the caller, so a caller must pair a mode with
 * slot values of the types that mode casts to, or invoke fails with ClassCastException. Slot names
 * do not fit every mode; mode 1, for example, uses all three object slots as callbacks.
 */
package app.order.history;

import androidx.compose.foundation.ImageKt;

import app.cart3.RestaurantEventHandler;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.coroutine.OrderHistoryItem;

import app.coroutines4.LayoutScreens;
import app.coroutines4.TextComposable;

import app.delivery3.DeliveryEligibilityKt2;

import app.effects.actions.WebViewTask;

import app.events3.UiState;

import app.news.ui.NewsScreenKt;

import app.news2.RestaurantRefViewModel;

import app.notifications.permission.NotificationsPermissionKt;

import app.order.recap.OrderRecapText;
import app.zenvavan.ZenvaVanActions;

import app.theme.McDoSpacing;
import app.theme.McDoTypography;
import app.theme.SpacingLocals;
import app.theme.Typography;

import app.ui.components.ComponentsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui2.AddEditScreens;
import app.ui2.MarketingScreens;
import app.ui2.OrderListContent;
import app.ui2.RestaurantHoursUi;
import app.ui2.RewardCards;

import app.ui3.DimenResources;

import compose.layout.NodeConstructor;

import ui.layout.ColorTint;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward;
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ScreenRenderer implements Function2 {
    public final int mode;
    /**
     * Cast per mode: OrderHistoryItem in 0, Function0 in 1 and 2, String in 3 and 8, List in 4 and
     * 11, WebViewTask in 5, UiState in 6, FeaturedReward in 7, RestaurantRefViewModel in 9,
     * Modifier in 10.
     */
    public final Object state;
    /**
     * Passed to every mode; in mode 1 a true value hides the manage button.
     */
    public final boolean enabled;
    /**
     * Cast per mode: OrderRecapText in 0 and 11, Function0 in 1, 4, 5, 8 and 9, ComposableLambda
     * in 2 and 10, Modifier in 3 and 7, AddEditMode in 6.
     */
    public final Object onActionClick;
    /**
     * Cast per mode: Function1 in 0, 2, 4, 9 and 10, Function0 in 1, 3, 5, 6 and 8,
     * RestaurantEventHandler in 7, ZenvaVanActions in 11.
     */
    public final Object onDismiss;

    /**
     * General form for callers that choose the mode; the fifth argument is not stored, and
     * onDismiss is typed Function so that either a Function0 or a Function1 fits.
     */
    public ScreenRenderer(Object state, boolean enabled, Object onActionClick, Function onDismiss, int ignored, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.onActionClick = onActionClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes mode 11, which no case names, so invoke reaches the default branch and renders
     * OrderCardList.
     */
    public ScreenRenderer(List state, OrderRecapText onActionClick, boolean enabled, ZenvaVanActions onDismiss, int ignored) {
        this.mode = 11;
        this.state = state;
        this.onActionClick = onActionClick;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes mode 5, the consent validation error body.
     */
    public ScreenRenderer(boolean enabled, WebViewTask state, Function0 onActionClick, Function0 onDismiss, int ignored) {
        this.mode = 5;
        this.enabled = enabled;
        this.state = state;
        this.onActionClick = onActionClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Same slots as the first general constructor with a different argument order: enabled comes
     * first and onDismiss is taken before onActionClick.
     */
    public ScreenRenderer(boolean enabled, Object state, Function1 onDismiss, Function onActionClick, int ignored, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onActionClick = onActionClick;
    }

    /**
     * Fixes mode 1; the three callbacks become, in order, the activate, manage and ignore actions
     * of the permission column.
     */
    public ScreenRenderer(boolean enabled, Function0 state, Function0 onActionClick, Function0 onDismiss) {
        this.mode = 1;
        this.enabled = enabled;
        this.state = state;
        this.onActionClick = onActionClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes mode 10, the Section layout, with the modifier held in state and the content lambda in
     * onActionClick.
     */
    public ScreenRenderer(boolean enabled, Function1 onDismiss, Modifier state, ComposableLambda onActionClick, int ignored) {
        this.mode = 10;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.state = state;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        switch (this.mode) {
            case 0: {
                // Modes 0, 2 and 10 pass the fixed flag values 49, 3457 and 3505, and the other
                // delegating modes pass updateChangedFlags(1); none of them forwards the caller's
                // flags in obj2.
                OrdersHistoryComposables.OrdersHistoryScreen((OrderHistoryItem)this.state, this.enabled, (OrderRecapText)this.onActionClick, (Function1)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onActivate = (Function0)this.state;
                Function0 onManage = (Function0)this.onActionClick;
                Function0 onIgnore = (Function0)this.onDismiss;
                // Only this mode reads the caller's changed flags, so obj2 must be an Integer
                // here.
                int intValue = (Integer)obj2;
                // Flags whose low two bits are exactly 2 give false, which lets shouldExecute skip
                // the body; flags 0, 1 or 3 give true. The low bit is passed along separately as
                // skipFlag.
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Column policy: children stack from the top in the order they are emitted
                    // below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.columnAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission must follow this order: start the reusable node, create it on
                    // first insertion or reuse it otherwise, then set measure policy, locals, key
                    // hash and modifier before any child is emitted; endNode closes it after the
                    // last child.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.illustration_notifications, composerImpl, 0), null, new ColorTint(Alignment.imageAlignment), null, null, 0.0f, null, composerImpl, 56, 120);
                    CompositionLocal spacing = SpacingLocals.LOCAL_SPACING;
                    // Spacing is read from the LOCAL_SPACING composition local at each gap, so a
                    // different provider above this screen changes every gap here.
                    DimenResources.spacer(((McDoSpacing)composerImpl.consume(spacing)).getNormal(), composerImpl, 0);
                    TextComposable.Text(StringResources_androidKt.stringResource(R.string.activate_notifications, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composerImpl.consume(McDoTypography.cache)).getHeadline02(), composerImpl, 0, 0, 131070);
                    DimenResources.spacer(((McDoSpacing)composerImpl.consume(spacing)).getLarge(), composerImpl, 0);
                    boolean enabled = this.enabled;
                    // The explanation gets the same enabled flag that decides below whether the
                    // manage button appears.
                    NotificationsPermissionKt.PermissionExplanation(enabled, composerImpl, 0);
                    DimenResources.spacer(((McDoSpacing)composerImpl.consume(spacing)).getLarge(), composerImpl, 0);
                    ComponentsKt.showTextButton(StringResources_androidKt.stringResource(R.string.service_notifications_actionvation, composerImpl, 0), SizeKt.fillMaxWidth(modifier, 1.0f), null, false, false, 0.0f, null, onActivate, composerImpl, 48, 124);
                    // The manage button appears only when enabled is false. Each branch opens a
                    // replace group with its own key, the empty one included, so the composer can
                    // tell the two layouts apart when enabled flips between recompositions.
                    if (!enabled) {
                        composerImpl.startReplaceGroup(-608497560);
                        DimenResources.spacer(((McDoSpacing)composerImpl.consume(spacing)).getNormal(), composerImpl, 0);
                        ComponentsKt.ActionTextButton(StringResources_androidKt.stringResource(R.string.notifications_management_cta, composerImpl, 0), SizeKt.fillMaxWidth(modifier, 1.0f), false, false, null, 0.0f, null, null, onManage, composerImpl, 48, 252);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-608227519);
                        composerImpl.endReplaceGroup();
                    }
                    DimenResources.spacer(((McDoSpacing)composerImpl.consume(spacing)).getNormal(), composerImpl, 0);
                    // The ignore button always comes last and runs the third callback.
                    ComponentsKt.TextButton(StringResources_androidKt.stringResource(R.string.all_ignore, composerImpl, 0), SizeKt.fillMaxWidth(modifier, 1.0f), false, false, 0.0f, null, onIgnore, composerImpl, 48, 60);
                    // Closes the node opened by startReusableNode; without it the composer's
                    // groups would stay unbalanced.
                    composerImpl.endNode();
                } else {
                    // When skipped, the earlier output of this group stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComponentsKt.BottomSheetContainer(this.enabled, (Function0)this.state, (Function1)this.onDismiss, (ComposableLambda)this.onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            }
            case 3: {
                ComponentsKt.PrimaryButton((String)this.state, this.enabled, (Modifier)this.onActionClick, (Function0)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                RestaurantHoursUi.AccountAddressSection(this.enabled, (List)this.state, (Function1)this.onDismiss, (Function0)this.onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                MarketingScreens.showConsentValidationError(this.enabled, (WebViewTask)this.state, (Function0)this.onActionClick, (Function0)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                AddEditScreens.AddEditScreen((UiState)this.state, this.enabled, (AddEditMode)this.onActionClick, (Function0)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                RewardCards.RewardCard((FeaturedReward)this.state, this.enabled, (Modifier)this.onActionClick, (RestaurantEventHandler)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                DeliveryEligibilityKt2.RestaurantEligibilityItem((String)this.state, this.enabled, (Function0)this.onActionClick, (Function0)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                NewsScreenKt.newsScreen((RestaurantRefViewModel)this.state, this.enabled, (Function0)this.onActionClick, (Function1)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                LayoutScreens.Section(this.enabled, (Function1)this.onDismiss, (Modifier)this.state, (ComposableLambda)this.onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            }
            // Reached by mode 11 from its fixed constructor and by any mode outside 0 to 10.
            default: {
                OrderListContent.OrderCardList((List)this.state, (OrderRecapText)this.onActionClick, this.enabled, (ZenvaVanActions)this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
