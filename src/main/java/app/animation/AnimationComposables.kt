/*
 * Composable functions for the restaurant animation flow. AnimationScreen launches the view
 * model's observation effect and reads the UI state and event flow from
 * LoyaltyActivationContent.observeViewModel. It passes the events to ObserveEvents and to a bottom
 * sheet host, then lays the page out inside LifecycleAwareContainer, while AnimationScaffold and
 * AnimationContent draw the scaffold and the body for each AnimationType. Every function wraps its
 * work in a restart group and packs per-parameter change flags into a dirty mask of three-bit
 * slots, where 2 means unchanged and 4 means changed. It skips its body when every slot reads
 * unchanged, and on exit registers a block that reruns it with the same arguments.
 */
package app.animation

import animation.booking.navigation.RestaurantViewModel
import animation.booking.screen.AnimationBookingLambda
import animation.booking.screen.SwitchingComposableLambda
import app.bottomsheet.BottomSheetUtils
import app.bottomsheet.LifecycleAwareContainer
import app.compose.screens.ComposeEffects
import androidx.compose.runtime.Composer
import app.compose.screens.StringArrayHolder
import app.events2.EventComposables
import app.events3.EmptyUiState
import app.events3.UiState
import app.lambda.Scaffold
import app.restart.StartRestartGroupInvoker
import app.screen.ComposeLambda
import app.sheet.SheetContentLambda
import androidx.compose.ui.Modifier
import app.ui2.BirthdayScreenKt
import app.ui2.LoyaltyActivationContent
import app.util2.Helpers
import composition.ComposableLambdaFactory
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.layout.ColumnLayout
import androidx.compose.foundation.layout.fillMaxSize

fun ObserveEvents(
    events: Flow<*>,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val c = composer as Composer
    c.startRestartGroup(577554780)
    var dirty = changed
    // The composer is asked about a parameter only when the caller left its slot empty. The events
    // slot is bits 1–2, so 4 means changed and 2 means unchanged.
    if (changed and 6 == 0) {
        dirty = changed or
                (if (c
                        .changed(
                            events
                        )
                ) 4 else 2
                        )
    }
    // primaryAction occupies the second slot (16 unchanged, 32 changed) and secondaryAction the
    // third (128 unchanged, 256 changed).
    if (
        changed and
        48
        == 0
    ) {
        val arg =
            c.changed(
                primaryAction
            )
        dirty = dirty or
                if (arg) 32
                else 16
    }
    if (changed and 384 == 0) {
        val arg =
            c.changed(secondaryAction)
        dirty =
            dirty or
                    if (arg) 256
                    else 128
    }
    // 147 is 128 + 16 + 2 + 1, and 146 is the all-unchanged pattern with bit 0 clear, the only
    // case that skips. A changed primaryAction sets 32 instead of 16, so the masked value is 2 +
    // 128 = 130 and the body runs.
    if (c.shouldExecute(dirty and 147 !=
                    146, dirty and 1)
    ) {
        // The remembered callback holder is rebuilt only when an action slot reads changed (32 or
        // 256) or nothing is stored yet. Otherwise the previous instance is reused.
        val invalid =
            (dirty and 112 == 32) or
                    (dirty and 896 ==
                            256)
        var config =
            c.rememberedValue()
        if (invalid ||
            config ==
            Composer.Empty
        ) {
            val field =
                ComposeLambda(
                    primaryAction,
                    secondaryAction,
                    5
                )
            config = field
            c.updateRememberedValue(
                field
            )
        }
        // Only the events slot (dirty and 14) is forwarded, matching collectEvents' first
        // parameter.
        EventComposables.collectEvents(
            events,
            null,
            config as Function2<UiState, Composer, Unit>,
            c,
            dirty and 14,
            2
        )
    } else c.skipToGroupEnd()
    // endRestartGroup may return null. When it does not, the Decision block reruns this function
    // with the original arguments and the caller's changed value.
    val endRestartGroup = c.endRestartGroup()
    if (
        endRestartGroup != null
    ) endRestartGroup.block =
        Decision(
            events = events,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            changed = changed,
            0
        )
}

fun AnimationContent(
    animationType: AnimationType,
    viewModel: UiState,
    composer: Composer,
    changed: Int
) {
    val c = composer as Composer
    c.startRestartGroup(-1074254900)
    // Both parameters are queried unconditionally and the caller's flags are merged in:
    // animationType takes slot 1 (2/4) and viewModel slot 2 (16/32).
    val dirty = (if (c.changed(animationType)) 4 else 2) or changed or
            (if (c.changed(viewModel)) 32 else 16)
    // 19 is 16 + 2 + 1. The body is skipped only when the masked value is 18.
    if (c
            .shouldExecute(dirty and
                        19 != 18, dirty and 1)
    ) {
        // Birthday draws the birthday content, and Workshop opens and closes an empty group that
        // draws nothing. Any other type throws what Helpers.rejectWithState returns.
        if (
            animationType is AnimationType.Birthday
        ) {
            c.startReplaceGroup(-1566804695)
            // Shifting by 3 moves viewModel's slot into the callee's first slot, so 32 (changed)
            // becomes 4 and 16 becomes 2.
            BirthdayScreenKt.RestaurantBirthdayContent(
                viewModel = viewModel,
                composer = c,
                changed = (dirty shr 3) and 14
            )
            c.endReplaceableGroup(false)
        } else if (
            animationType is AnimationType.Workshop
        ) {
            c.startReplaceGroup(-1566802703)
            c.endReplaceableGroup(false)
        } else {
            throw Helpers.rejectWithState(
                c,
                -1566806111,
                false
            )
        }
    } else c.skipToGroupEnd()
    val endRestartGroup = c.endRestartGroup()
    if (
        endRestartGroup != null
    ) endRestartGroup.block =
        StringArrayHolder(
            animationType = animationType,
            viewModel = viewModel,
            changed = changed,
            22
        )
}

fun AnimationScaffold(
    viewModel: UiState,
    animationViewModel: AnimationViewModel,
    animationType: AnimationType,
    onNext: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val c = composer as Composer
    c.startRestartGroup(1437583352)
    val dirty = changed or (if (c.changed(viewModel)) 4 else 2) or
            (if (c.changed(animationViewModel)) 32 else 16) or
            (if (c.changed(animationType)) 256 else 128) or
            (if (c.changed(onNext)) 2048 else 1024)
    // The slots are viewModel 2/4, animationViewModel 16/32, animationType 128/256 and onNext
    // 1024/2048. 1171 keeps those bits plus bit 0, and 1170 is the all-unchanged pattern.
    if (
        c.shouldExecute(dirty and 1171 != 1170, dirty and 1)
    ) {
        val fillMaxSize =
            Modifier.fillMaxSize()
        // Both slot lambdas are remembered under fixed keys, so their identity survives
        // recomposition.
        val drawable1 =
            ComposableLambdaFactory.remember(
                417444051,
                AnimationBookingLambda(
                    animationType,
                    onNext,
                    1,
                    0.toByte()
                ),
                c
            )
        val drawable2 =
            ComposableLambdaFactory.remember(
                2023087354,
                SwitchingComposableLambda(
                    animationType,
                    viewModel,
                    animationViewModel,
                    2
                ),
                c
            )
        Scaffold(
            fillMaxSize,
            null,
            drawable1,
            null,
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            drawable2,
            c,
            384,
            12582912,
            131066
        )
    } else {
        c.skipToGroupEnd()
    }
    val endRestartGroup =
        c.endRestartGroup()
    if (
        endRestartGroup != null
    ) endRestartGroup.block =
        AnimationBookingDetailsLayout(
            viewModel = viewModel,
            animationViewModel = animationViewModel,
            animationType = animationType,
            onNext = onNext,
            changed = changed
        )
}

fun AnimationScreen(
    viewModel: AnimationViewModel,
    sharedViewModel: RestaurantViewModel,
    animationType: AnimationType,
    onNext: () -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val c = composer as Composer
    c.startRestartGroup(-1126198675)
    val dirty = changed or (if (c.changed(viewModel)) 4 else 2) or
            (if (c.changed(sharedViewModel)) 32 else 16) or
            (if (c.changed(animationType)) 256 else 128) or
            (if (c.changed(onNext)) 2048 else 1024) or
            (if (c.changed(onBack)) 16384 else 8192)
    // The five slots are viewModel, sharedViewModel, animationType, onNext and onBack, with onBack
    // at 8192/16384. 9362 means all five are unchanged.
    if (
        c.shouldExecute(dirty and 9363 !=
                    9362, dirty and 1)
    ) {
        // Unit is the effect key and never differs between recompositions.
        val i =
            Unit
        val z =
            c.changed(viewModel)
        var config =
            c.rememberedValue()
        // The effect body is recreated when viewModel changes. With kind 0 it calls observeState
        // with a kind-1 body that posts AnimationBookingScreen for the view model's animation
        // type.
        if (z ||
            config ==
            Composer.Empty
        ) {
            config =
                AnimationEventCoroutine(
                    viewModel,
                    0
                )
            c.updateRememberedValue(
                config
            )
        }
        ComposeEffects.launchedEffect(
            c,
            i,
            config as suspend CoroutineScope.() -> Unit
        )
        // Only viewModel's slot bits are forwarded. The result supplies the UI state as component1
        // and the event flow as component2.
        val observeViewModel =
            LoyaltyActivationContent.observeViewModel(
                viewModel = viewModel,
                composer = c,
                changed = (dirty and 14) or
                        432,
                changed1 = 0
            )
        val component1 =
            observeViewModel.component1() as UiState
        val component2 =
            observeViewModel.component2() as Flow<*>
        val changedInstance =
            c.changed(sharedViewModel)
        var config1 =
            c.rememberedValue()
        // Remembering the bound reference keyed on sharedViewModel keeps the lambda instance
        // stable, so ObserveEvents does not rebuild its callback holder on each recomposition.
        if (changedInstance ||
            config1 ==
            Composer.Empty
        ) {
            config1 =
                sharedViewModel::changeRestaurant
            c.updateRememberedValue(
                config1
            )
        }
        // Shifting by 6 moves onNext's slot (1024/2048) to the second slot (16/32), which is
        // primaryAction in ObserveEvents; for example 2048 becomes 32. The other slots stay 0, so
        // ObserveEvents queries the composer for events and secondaryAction itself.
        ObserveEvents(
            events = component2,
            primaryAction = onNext,
            secondaryAction = config1 as () -> Unit,
            composer = c, changed = (dirty shr 6) and 112
        )
        val rememberSheetState =
            BottomSheetUtils.rememberSheetState(
                composer = c
            )
        var scopeValue =
            c.rememberedValue()
        // The scope has no key, so it is created on first composition and then reused.
        if (
            scopeValue ==
            Composer.Empty
        ) {
            scopeValue =
                ComposeEffects.createCoroutineScope(
                    EmptyCoroutineContext,
                    c
                )
            c.updateRememberedValue(
                scopeValue
            )
        }
        val coroutineScope =
            scopeValue as CoroutineScope
        val changedInstance2 =
            c.changed(
                sharedViewModel
            )
        var config2 =
            c.rememberedValue()
        if (changedInstance2 ||
            config2 ==
            Composer.Empty
        ) {
            config2 =
                SheetContentLambda(
                    sharedViewModel,
                    17
                )
            c.updateRememberedValue(
                config2
            )
        }
        // The event flow given to ObserveEvents also feeds the bottom sheet host, together with
        // the sheet state and scope. The body is a remembered AnimationBookingDetailsLayout built
        // from the UI state, view model, animation type and onBack.
        LifecycleAwareContainer(
            null,
            rememberSheetState,
            null,
            null,
            null,
            BottomSheetUtils.BottomSheetEventsHost(
                EmptyUiState.EMPTY,
                component2,
                rememberSheetState,
                coroutineScope,
                config2 as Function2<Composer, Int, Unit>,
                c,
                512
            ),
            ComposableLambdaFactory.remember(
                1807737779,
                AnimationBookingDetailsLayout(
                    component1, viewModel,
                    animationType, onBack
                ), c
            ),
            c,
            12582976, 61
        )
    } else c.skipToGroupEnd()
    val endRestartGroup =
        c.endRestartGroup()
    if (
        endRestartGroup != null
    ) endRestartGroup.block =
        StartRestartGroupInvoker(
            changed,
            1,
            viewModel,
            sharedViewModel,
            animationType,
            onNext,
            onBack
        )
}
