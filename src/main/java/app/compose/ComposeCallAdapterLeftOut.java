// Left out of the build (build/left-out.txt): the first commit's lines that ComposeCallAdapter.java no longer holds
// (105 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeCallAdapter.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, c40a1e40, 9f23ce52, 1e3bd0a2, d34ded85, 22a46829, 3dfaced0, cea61e95, b298e5b5.
package app.compose;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import state.CoroutineScopeHolder;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import animation.months.AnimationMonths;
import app.sets.CollectionUtils;
/**
 * Replays one of the composable calls below, picked by id, each time Compose invokes it with a
 * composer and a changed value. The arguments come from fields stored at construction, such as
 * first, second, third, intArg and flags, cast back to the types each target expects. Which field
 * carries the Modifier2 or the callback differs from case to case. Most cases pass
 * updateChangedFlags(flags | 1) as the changed value, so bit 0 is set before the conversion. Cases
 * 19 and 22 build their content inline instead, gated on composer.shouldExecute.
 */
public final class ComposeCallAdapter implements Function2 {
    /**
     * Always builds case 21 and discards the last int. The Modifier2 goes to thirdArg and the
     */
    public ComposeCallAdapter(ArrayList firstArg, int intArg, Modifier2 thirdArg, Function1 secondArg, int ignored) {
    }
    /**
     * Each case casts composerArg for its own target. Cases 1 and 2 unbox changedArg as an Integer
     * and return the lifecycle effect's result straight away; most other cases build their changed
     * value from the stored flags or from a constant.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (id) {
            case 0: {
                Composer2 composer = (Composer2) composerArg;
                // Example: flags 4 becomes 4 | 1 = 5 before updateChangedFlags sees it, while an
                // odd value such as 5 stays 5.
                OptInScreens.choiceList(viewStateFlow, onSelect, content, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 1:
                return LifecycleEffectKt.a((LifecycleOwner) first, (LifecycleResumePauseEffectScope) third, (Function1) second, this.intArg, (Composer2) composerArg, ((Integer) changedArg).intValue());
            case 2:
                // Same shape as case 1, but the start/stop scope is in third and
                // LifecycleEffectKt.f is the target.
                return LifecycleEffectKt.f((LifecycleOwner) first, (LifecycleStartStopEffectScope) third, (Function1) second, this.intArg, (Composer2) composerArg, ((Integer) changedArg).intValue());
            case 3: {
                Composer2 composer = (Composer2) composerArg;
                // Passes updateChangedFlags(1) whatever the stored flags are, and intArg goes in
                // as a plain argument.
                AnimationHost.animate(lazyItemHolder, second, this.intArg, third, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 4: {
                Composer2 composer = (Composer2) composerArg;
                lazyItemHost.render(second, composableLambda, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 5: {
                Modifier2 modifier = (Modifier2) third;
                Composer2 composer = (Composer2) composerArg;
                // bookingScreen takes the changed value first and the composer second, ahead of
                // text, onClick and the Modifier2 held in third.
                AnimationBookingScreenKt.bookingScreen(ComposeUtils.updateChangedFlags(flags | 1), composer, text, onClick, modifier);
            }
            case 6: {
                Modifier2 modifier = (Modifier2) third;
                Composer2 composer = (Composer2) composerArg;
                // nutrientRow gets updateChangedFlags(1) in the changed slot and the stored flags
                // as a separate last argument.
                NutritionComponents.nutrientRow(value, text, modifier, composer, ComposeUtils.updateChangedFlags(1), flags);
            }
            case 7: {
                Composer2 composer = (Composer2) composerArg;
                GameCenterComposablesKt.playerProfileHeader(playerProfileUiModel, onFirstAction, onSecondAction, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 8: {
                // From here through case 10, and again in cases 15 and 20 and the default, the
                // Modifier2 sits in second; cases 5, 6, 11, 21 and 25 keep it in third.
                Modifier2 modifier = (Modifier2) second;
                Composer2 composer = (Composer2) composerArg;
                GameCenterComposablesKt.playerProfileCard(playerProfileUiModel, modifier, onClick, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 9: {
                Modifier2 modifier = (Modifier2) second;
                Composer2 composer = (Composer2) composerArg;
                RewardDetailContent.rewardDetailsSection(gameTokenPackUiModel, modifier, restaurantEventHandler, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 10: {
                Modifier2 modifier = (Modifier2) second;
                Composer2 composer = (Composer2) composerArg;
                ComposeJsonUtils.renderClickableState(offerLoaded, modifier, onClick, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 11: {
                // thirdArg holds the Modifier2 and secondArg the callback, the reverse of cases 10
                Modifier2 modifier = (Modifier2) third;
                Composer2 composer = (Composer2) composerArg;
                ProductComposables.renderMainSection(offerLoaded, modifier, onAction, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 12: {
                Composer2 composer = (Composer2) composerArg;
                CommunicationsComposables.communicationsScreen(loaded, onToggle, onClick, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 13: {
                Composer2 composer = (Composer2) composerArg;
                CommunicationsComposables.channelSection(notificationChannelType, loaded, onToggle, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 14: {
                Composer2 composer = (Composer2) composerArg;
                OfferDetailsComposables.offerDetailsScreen(offerDetails, onFirstAction, onSecondAction, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 15: {
                Modifier2 modifier = (Modifier2) second;
                Composer2 composer = (Composer2) composerArg;
                OfferDetailsComposables.offerDetailsContent(offerDetails, modifier, onClick, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 16: {
                Composer2 composer = (Composer2) composerArg;
                modifierChain.provide(values, block, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 17: {
                Composer2 composer = (Composer2) composerArg;
                NotificationsPermissionKt.permissionScreen(viewStateFlow, onFirstAction, onSecondAction, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 18: {
                Composer2 composer = (Composer2) composerArg;
                MarketingOptinSection.optinSection(onClick, onFirstChange, onSecondChange, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 19: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Only the low two bits matter: changed = 3 gives (1, true), changed = 2 gives (0,
                // false), and changed = 6 behaves like 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The fill at fraction 1.0 starts from the empty ModifierCompanion, and this
                    // modifier is materialized against the composer a few steps later.
                    Modifier2 modifier = SizeModifiers.fill(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy2 measurePolicy = AlignmentProvider.measurePolicy(arrangement, alignment, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by xoring its two halves, so
                    // a compoundKeyHash of 0x100000002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ImmutableMap localMap = composer.getLocalMap();
                    Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
                    ColorSchemeProvider.COMPANION.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.FACTORY;
                    if (composer.inserting) {
                    } else {
                    }
                    // The setters run after the inserting branch in a fixed order: measure policy,
                    // local map, key hash, the UPDATE step, then the modifier. Each value is
                    // computed before the branch, so both paths apply the same values.
                    ComposeUtils.setValue(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposeUtils.setValue(composer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
                    ComposeUtils.setInt(composer, hash, ComposeNodeSetters.SET_HASH);
                    ComposeUtils.setFactory(composer, ComposeNodeSetters.UPDATE);
                    ComposeUtils.setValue(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                } else {
                }
            }
            case 20: {
                Modifier2 modifier = (Modifier2) second;
                Composer2 composer = (Composer2) composerArg;
                ComponentsKt.textLink(text, modifier, clickHandler, composer, ComposeUtils.updateChangedFlags(1), flags);
            }
            case 21: {
                Modifier2 modifier = (Modifier2) third;
                Composer2 composer = (Composer2) composerArg;
                TabLayoutComponents.tabRow(tabs, this.intArg, modifier, onSelect, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 22: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds one toggle button per label. The button whose index equals flags is
                    // drawn selected, so flags 2 marks the third label.
                    for (Object item : labels) {
                        // A negative index is handed to CollectionUtils.indexOverflow before any
                        // button is built for it.
                        if (index < 0) {
                            CollectionUtils.indexOverflow();
                        }
                        Modifier2 modifier = SizeModifiers.fill(ModifierCompanion.INSTANCE, 1.0f);
                        // The non-short-circuit | makes both comparisons run on every iteration,
                        // even when onSelect alone already differs.
                        boolean invalid = composer.changed(onSelect) | composer.changedInt(index);
                        if (invalid || onClick == ComposerEmpty.EMPTY) {
                        }
                        // Besides the selection, the button gets onClick as its Function0, the
                        // fill-width modifier, false, and a composable text lambda keyed by a
                        // fixed int and built from flags, index, label and clickHandler. It also
                        // gets two 0L values and the fixed changed value 24960.
                        ToggleButtonBinder.bind(flags == index, (Function0) onClick, modifier, false, ComposableLambdaFactory.create(1740166745, new TextLambda(flags, index, label, clickHandler, 1), composer), 0L, 0L, composer, 24960);
                    }
                } else {
                }
            }
            case 23: {
                Composer2 composer = (Composer2) composerArg;
                // Here bit 0 is set after the conversion, updateChangedFlags(flags) | 1, so the
                // result is odd whatever the conversion returns.
                composableLambda.call(second, third, composer, ComposeUtils.updateChangedFlags(flags) | 1);
            }
            case 24:
                // Cases 24, 26 and 27 cast first, second and third inline instead of going through
                // typed locals.
                AnimationMonths.monthList((List) first, (AnimationType) second, (Modifier2) third, (Composer2) composerArg, ComposeUtils.updateChangedFlags(flags | 1));
            case 25: {
                Modifier2 modifier = (Modifier2) third;
                Composer2 composer = (Composer2) composerArg;
                ProductScreens.productDetail(catalogDetailState, modifier, onAction, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
            case 26:
                WidgetsKt.carousel((List) first, (CarouselActions) second, (ComposableLambda) third, (Composer2) composerArg, ComposeUtils.updateChangedFlags(flags | 1));
            case 27:
                ScopeComposables.scopedScreen((CoroutineScopeHolder) first, (Function0) second, (Function0) third, (Composer2) composerArg, ComposeUtils.updateChangedFlags(flags | 1));
            case 28: {
                Composer2 composer = (Composer2) composerArg;
                // activityEffect gets a fixed 385 as its changed value and the stored flags as a
                // separate last argument.
                ActivityScopedEffect.activityEffect(loyaltyViewModel2, onClick, composableLambda, composer, ComposeUtils.updateChangedFlags(385), flags);
            }
            default: {
                Modifier2 modifier = (Modifier2) second;
                Composer2 composer = (Composer2) composerArg;
                // Any id above 28 or below 0 lands here. It calls v_2.b with the payment selection
                // state, the Modifier2 from second and viewStateHolder.
                v_2.b(paymentSelectionLoaded, modifier, viewStateHolder, composer, ComposeUtils.updateChangedFlags(flags | 1));
            }
        }
    }
}
