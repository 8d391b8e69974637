/*
 * Stores up to three object arguments and one int in a Function2 of (Composer, changed), so many
 * unrelated composable calls can share one class. Each constructor records a switchId, and invoke
 * casts firstArg, secondArg and thirdArg to the types that branch expects before forwarding them.
 * Most branches pass updateChangedFlags(intArg | 1) as the callee's changed mask. Which slot holds
 * which value differs per branch, so the constructor used and its switchId must agree on that
 * layout, or a cast fails at call time. Two branches emit UI inline instead of delegating: one
 * builds a layout node with a title bar and content, the other one toggle button per label.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui2.ComposeJsonUtils;
import app.ui2.RewardDetailContent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import app.lazy.ui.AnimationHost;
import lazy.LazyItemHolder;
import lazy.LazyItemHost;

import app.ui3.MarketingOptinSection;
import app.ui3.ProductScreens;

import app.register.CoroutineScopeHolder;
import state.ViewStateFlow;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel;

import app.ui.input.ModifierChain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.cart3.RestaurantEventHandler;

import app.coroutines4.ToggleButtonBinder;

import ui.layout.AlignmentProvider;
import ui.layout.SizeModifiers;

import app.ui.tabs.ConstCallback;
import app.ui.tabs.TabLayoutComponents;
import app.ui.tabs.TextLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import animation.booking.screen.AnimationBookingScreenKt;
import app.animation.ui.AnimationMonths;
import app.filters.NutritionComponents;
import app.home.actions.PlayerProfileUiModel;
import app.gamecenter.ui.GameCenterComposablesKt;
import app.loyalty.offer.OfferLoaded;
import app.product.choice.ProductComposables;
import notificationpreferences.Loaded;
import notificationpreferences.NotificationChannelType;
import app.communications.ui.CommunicationsComposables;
import app.offer.detail.OfferDetails;
import app.offer.detail.OfferDetailsComposables;
import app.notifications.permission.NotificationsPermissionKt;
import app.catalog.detail.CatalogDetailState;
import app.message.sheet.CarouselActions;
import app.message.sheet.WidgetsKt;
import app.scope.ScopeComposables;
import app.loyalty2.LoyaltyViewModel2;
import app.ui.barcode.ActivityScopedEffect;
import app.payment.selection.PaymentSelectionLoaded;
import app.di3.ViewStateHolder;
import com.google.common.util.concurrent.v_2;
import clicks.ClickHandler;
import kotlin.collections.CollectionsKt;
import app.ui.components.ComponentsKt;
import app.tracking.TextUtilsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeCallAdapter implements Function2 {
    /**
     * Branch selector for invoke: 0 to 28 each have a branch, and any other value reaches the
     * final default branch.
     */
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Usually the callee's changed mask before the low bit is set, but some branches treat it as
     * data. Branches 1 to 3 and 19 pass it as a parameter, 6, 20 and 28 pass it after a fixed
     * mask, and 21 and 22 use it as a compared or forwarded value.
     */
    public final int intArg;
    public final Object thirdArg;

    /**
     * Always builds branch 3, and the trailing int is dropped.
     */
    public ComposeCallAdapter(LazyItemHolder firstArg, Object secondArg, int intArg, Object thirdArg, int ignored) {
        this.switchId = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
        this.thirdArg = thirdArg;
    }

    /**
     * switchId is taken as given, and the Serializable first argument must match whatever type the
     * chosen branch casts firstArg to.
     */
    public ComposeCallAdapter(Serializable firstArg, int intArg, Function secondArg, Object thirdArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Parameters map to the fields in their own order, with intArg fourth and switchId last.
     */
    public ComposeCallAdapter(Object firstArg, Object secondArg, Object thirdArg, int intArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * The fourth parameter is discarded, and intArg is the fifth.
     */
    public ComposeCallAdapter(Object firstArg, Object secondArg, Object thirdArg, int ignored, int intArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * The second parameter is stored in thirdArg and the Function in secondArg. Branches that read
     * a callback from secondArg and another value from thirdArg, such as 11 and 25, expect this
     * layout.
     */
    public ComposeCallAdapter(Object firstArg, Object thirdArg, Function secondArg, int intArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Always builds case 21 and discards the last int. The Modifier goes to thirdArg and the
     * Function1 to secondArg, which is how case 21 reads them back.
     */
    public ComposeCallAdapter(ArrayList firstArg, int intArg, Modifier thirdArg, Function1 secondArg, int ignored) {
        this.switchId = 21;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * composerArg is cast to Composer in every branch. Most branches unbox changedArg only so a
     * null value throws, then ignore it and rebuild the mask from intArg. Branches 19 and 22 test
     * the value themselves, 1 and 2 forward it, and 24, 26 and 27 never read it. Every branch
     * returns Unit.INSTANCE except 1 and 2, which return whatever the lifecycle call returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int id = this.switchId;
        int flags = this.intArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (id) {
            case 0: {
                ViewStateFlow viewStateFlow = (ViewStateFlow) first;
                Function1 onSelect = (Function1) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: intArg 6 gives 6 | 1 = 7. Its low bit is the same bit that branches 19
                // and 22 hand to shouldExecute as its second argument.
                OptInScreens.choiceList(viewStateFlow, onSelect, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 1:
                // Returns the lifecycle effect's own result rather than Unit. The unboxed changed
                // value passes through untouched, and intArg goes in as a separate argument.
                return LifecycleEffectKt.a((LifecycleOwner) first, (LifecycleResumePauseEffectScope) third, (Function1) second, this.intArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                // Same layout as branch 1, except thirdArg must be a start/stop scope rather than
                // a resume/pause scope.
                return LifecycleEffectKt.f((LifecycleOwner) first, (LifecycleStartStopEffectScope) third, (Function1) second, this.intArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3: {
                LazyItemHolder lazyItemHolder = (LazyItemHolder) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // intArg sits between secondArg and thirdArg as data, and the mask is fixed at
                // updateChangedFlags(1), so intArg never reaches it.
                AnimationHost.animate(lazyItemHolder, second, this.intArg, third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                LazyItemHost lazyItemHost = (LazyItemHost) first;
                ComposableLambda composableLambda = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                lazyItemHost.render(second, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 5: {
                String text = (String) first;
                Function0 onClick = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AnimationBookingScreenKt.bookingScreen(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, text, onClick, modifier);
                return unit;
            }
            case 6: {
                Integer value = (Integer) first;
                String text = (String) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask is fixed at updateChangedFlags(1), and intArg follows as a separate
                // trailing argument, the same split branch 20 uses.
                NutritionComponents.nutrientRow(value, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                return unit;
            }
            case 7: {
                PlayerProfileUiModel playerProfileUiModel = (PlayerProfileUiModel) first;
                Function0 onFirstAction = (Function0) second;
                Function0 onSecondAction = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GameCenterComposablesKt.playerProfileHeader(playerProfileUiModel, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 8: {
                PlayerProfileUiModel playerProfileUiModel = (PlayerProfileUiModel) first;
                Modifier modifier = (Modifier) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GameCenterComposablesKt.playerProfileCard(playerProfileUiModel, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 9: {
                GameTokenPackUiModel gameTokenPackUiModel = (GameTokenPackUiModel) first;
                Modifier modifier = (Modifier) second;
                RestaurantEventHandler restaurantEventHandler = (RestaurantEventHandler) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RewardDetailContent.rewardDetailsSection(gameTokenPackUiModel, modifier, restaurantEventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 10: {
                OfferLoaded offerLoaded = (OfferLoaded) first;
                Modifier modifier = (Modifier) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeJsonUtils.renderClickableState(offerLoaded, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 11: {
                OfferLoaded offerLoaded = (OfferLoaded) first;
                // thirdArg holds the Modifier and secondArg the callback, the reverse of cases 10
                // and 15.
                Modifier modifier = (Modifier) third;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductComposables.renderMainSection(offerLoaded, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 12: {
                Loaded loaded = (Loaded) first;
                // The Function2 is read from thirdArg and the Function0 from secondArg, yet the
                // Function2 is passed first, so the constructor must store them in that crossed
                // order.
                Function2 onToggle = (Function2) third;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CommunicationsComposables.communicationsScreen(loaded, onToggle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 13: {
                NotificationChannelType notificationChannelType = (NotificationChannelType) first;
                Loaded loaded = (Loaded) second;
                Function2 onToggle = (Function2) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CommunicationsComposables.channelSection(notificationChannelType, loaded, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 14: {
                OfferDetails offerDetails = (OfferDetails) first;
                Function0 onFirstAction = (Function0) second;
                Function0 onSecondAction = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OfferDetailsComposables.offerDetailsScreen(offerDetails, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 15: {
                OfferDetails offerDetails = (OfferDetails) first;
                Modifier modifier = (Modifier) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OfferDetailsComposables.offerDetailsContent(offerDetails, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 16: {
                ModifierChain modifierChain = (ModifierChain) first;
                // thirdArg must be an Object array, and any other type fails the cast before the
                // provide call.
                Object[] values = (Object[]) third;
                Function1 block = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                modifierChain.provide(values, block, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 17: {
                ViewStateFlow viewStateFlow = (ViewStateFlow) first;
                Function0 onFirstAction = (Function0) second;
                Function0 onSecondAction = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationsPermissionKt.permissionScreen(viewStateFlow, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 18: {
                Function0 onClick = (Function0) first;
                Function1 onFirstChange = (Function1) second;
                Function1 onSecondChange = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MarketingOptinSection.optinSection(onClick, onFirstChange, onSecondChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // shouldExecute receives whether the low two bits of changed differ from 2, plus
                // the low bit: changed 2 gives (false, 0) and changed 3 gives (true, 1). When it
                // returns false, skipToGroupEnd moves past the whole group so the composer stays
                // aligned.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A fill modifier with fraction 1.0, plus vertical arrangement and horizontal
                    // alignment, makes up the container layout whose measure policy is set on the
                    // node below.
                    Modifier modifier = SizeModifiers.fill(Modifier.Companion, 1.0f);
                    Arrangement arrangement = Arrangement.VERTICAL;
                    Alignment alignment = Alignment.HORIZONTAL;
                    MeasurePolicy measurePolicy = AlignmentProvider.measurePolicy(arrangement, alignment, composer, 0);
                    // The long composite key hash is folded to an int with Long.hashCode before
                    // being stored on the node.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused with useNode, and the setters that follow then
                    // update it.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Inside the node, the title bar takes firstArg as its text, intArg as its
                    // third argument and secondArg as its callback. The lambda in thirdArg then
                    // supplies the rest of the content.
                    ComponentsKt.titleBar((String) first, 0.0f, flags, (Function0) second, 0L, null, composer, 0, 50);
                    TextUtilsKt.emitContent(0, (ComposableLambda) third, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                String text = (String) first;
                Modifier modifier = (Modifier) second;
                ClickHandler clickHandler = (ClickHandler) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.textLink(text, modifier, clickHandler, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                return unit;
            }
            case 21: {
                ArrayList tabs = (ArrayList) first;
                Modifier modifier = (Modifier) third;
                Function1 onSelect = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // intArg goes in as tabRow's second argument rather than as flags, and the mask is
                // fixed at updateChangedFlags(1).
                TabLayoutComponents.tabRow(tabs, this.intArg, modifier, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                ArrayList labels = (ArrayList) first;
                Function1 onSelect = (Function1) second;
                ClickHandler clickHandler = (ClickHandler) third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // index counts from 0 across labels. The negative check catches overflow of
                    // the int counter and throws through CollectionsKt.
                    int index = 0;
                    for (Object item : labels) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        Modifier modifier = SizeModifiers.fill(Modifier.Companion, 1.0f);
                        // the click callback is remembered and only rebuilt when the callback or index changed
                        boolean invalid = composer.changed(onSelect) | composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            // The new callback captures this index together with onSelect, so each
                            // button remembers a callback tied to its own position.
                            onClick = new ConstCallback(index, 2, onSelect);
                            composer.updateRememberedValue(onClick);
                        }
                        // The first argument is true only where intArg equals the index: with
                        // intArg 1 and three labels it is false, true, false. The label content is
                        // wrapped as a composable lambda, and 24960 is passed as the fixed mask.
                        ToggleButtonBinder.bind(flags == index, (Function0) onClick, modifier, false, ComposableLambdaKt.composableLambda(composer, 1740166745, true, new TextLambda(flags, index, label, clickHandler, 1)), 0L, 0L, composer, 24960);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ComposableLambda composableLambda = (ComposableLambda) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other branches, updateChangedFlags is applied to intArg before the
                // low bit is set. secondArg and thirdArg pass uncast as the lambda's two
                // parameters.
                composableLambda.call(second, third, composer, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return unit;
            }
            case 24:
                // Branches 24, 26 and 27 do not unbox changedArg at all, so a null changed value
                // does not throw in them.
                AnimationMonths.monthList((List) first, (AnimationType) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 25: {
                CatalogDetailState catalogDetailState = (CatalogDetailState) first;
                // As in branch 11, the Modifier comes from thirdArg and the callback from
                // secondArg.
                Modifier modifier = (Modifier) third;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductScreens.productDetail(catalogDetailState, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 26:
                WidgetsKt.carousel((List) first, (CarouselActions) second, (ComposableLambda) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 27:
                ScopeComposables.scopedScreen((CoroutineScopeHolder) first, (Function0) second, (Function0) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 28: {
                LoyaltyViewModel2 loyaltyViewModel2 = (LoyaltyViewModel2) first;
                Function0 onClick = (Function0) second;
                ComposableLambda composableLambda = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask is fixed at updateChangedFlags(385), and intArg goes after it as a
                // trailing argument, so here too intArg is not the mask.
                ActivityScopedEffect.activityEffect(loyaltyViewModel2, onClick, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(385), flags);
                return unit;
            }
            default: {
                // Reached by switchId 29 and by any other value outside 0 to 28, including
                // negatives.
                PaymentSelectionLoaded paymentSelectionLoaded = (PaymentSelectionLoaded) first;
                Modifier modifier = (Modifier) second;
                ViewStateHolder viewStateHolder = (ViewStateHolder) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                v_2.b(paymentSelectionLoaded, modifier, viewStateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
