/*
 * Shows a membership points block and supplies a NavHost that draws the back-stack entries owned
 * by the "composable" navigator, with animated transitions, predictive back and a dialog host. The
 * route overload builds and remembers a graph, then hands it to the graph overload. That overload
 * binds the controller to a view model store, the graph and a lifecycle owner, then filters the
 * visible entries. It drives one SeekableTransitionState, either by back-gesture progress or by
 * animating to the top entry. It reports settled transitions back to the navigator and keeps
 * per-entry z indices so pushed screens draw above the outgoing one and popped screens below it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.activity.compose.PredictiveBackHandler
import androidx.collection.mutableObjectFloatMapOf
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import com.md.mcdonalds.gomcdo.R
import components.ExtraPoints
import app.ui3.LoyaltyExpirationText
import app.ui3.VerticalSpacer
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipExpiration
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.coroutines.cancellation.CancellationException
import loyalty.MoleculeGradient
import theme.LocalSpacing
import theme.LocalTypography

/**
 * The expiry line appears only when an expiration exists and the balance is positive, so points =
 * 0 hides it. The extra points row appears only for a positive extra, so null and 0 both show
 * nothing.
 */
@Composable
fun MembershipPoints(points: Int, expiration: MembershipExpiration?, extra: Int?) {
    val spacing = LocalSpacing.current
    val typography = LocalTypography.current

    Column(
        modifier = Modifier.padding(horizontal = spacing.paddingHorizontal, vertical = spacing.paddingVertical),
    ) {
        // The count is passed twice: once to pick the plural form, once as the format argument.
        MoleculeGradient(
            text = pluralStringResource(R.plurals.fidelity_membership_points_sentence, points, points),
            textStyle = typography.headline01,
        )
        if (expiration != null && points > 0) MembershipExpiry(expiration)
        if (extra != null && extra > 0) {
            VerticalSpacer(spacing.itemSpacing)
            ExtraPoints(points = extra)
        }
    }
}

/**
 * With nbPoints set, the text is delegated to LoyaltyExpirationText with the count converted by
 * toInt. Otherwise only the date is shown, inside the fidelity_catalog_expired_on string.
 */
@Composable
fun MembershipExpiry(expiration: MembershipExpiration) {
    val typography = LocalTypography.current

    expiration.nbPoints?.let { points ->
        LoyaltyExpirationText(date = expiration.date, nbPoints = points.toInt())
    } ?: run {
        // The short localized style follows the formatter's default locale, so the date's order
        // and separators change with the device language.
        val text = expiration.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        Text(
            text = stringResource(R.string.fidelity_catalog_expired_on, text),
            style = typography.smallBody02,
        )
    }
}

/**
 * Pop transitions default to the push transitions, and these default to a plain fade.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    // The graph is rebuilt only when the start destination or the builder changes.
    val graph = remember(startDestination, builder) {
        // The builder is given no route of its own, so the graph is identified only through its
        // start destination.
        NavGraphBuilder(navController.navigatorProvider, startDestination, null).apply(builder).build()
    }
    NavHost(
        navController,
        graph,
        modifier,
        contentAlignment,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
    )
}

@Composable
fun NavHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Composing this outside any ViewModelStoreOwner throws IllegalStateException with this
    // message.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // NavController needs its view model store before the graph is set; once the back stack holds
    // entries, switching to a different store fails.
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    navController.setGraph(graph, null)

    // Without a ComposeNavigator under "composable", nothing is drawn and no dialog host is added
    // either.
    val composeNavigator =
        navController.navigatorProvider.getNavigator<Navigator<*>>("composable") as? ComposeNavigator ?: return

    val currentBackStack = composeNavigator.backStack.collectAsState()
    val progress = remember { mutableFloatStateOf(0f) }
    val inPredictiveBack = remember { mutableStateOf(false) }

    // The handler is enabled only while the compose back stack holds more than one entry. When the
    // progress flow completes, the gesture was committed and the captured entry is popped. If the
    // flow is cancelled, only the flag is cleared, and the non-gesture branch below snaps the
    // transition back.
    PredictiveBackHandler(currentBackStack.value.size > 1) { backEvent ->
        progress.floatValue = 0f
        // The top entry is captured before collecting, so the pop targets the entry the gesture
        // started on.
        val currentEntry = currentBackStack.value.lastOrNull()
        try {
            backEvent.collect { event ->
                inPredictiveBack.value = true
                progress.floatValue = event.progress
            }
            inPredictiveBack.value = false
            if (currentEntry != null) composeNavigator.popBackStack(currentEntry, false)
        } catch (e: CancellationException) {
            inPredictiveBack.value = false
        }
    }

    // The owner is set again whenever the composition's lifecycle owner changes; nothing needs
    // undoing on dispose.
    DisposableEffect(lifecycleOwner) {
        navController.setLifecycleOwner(lifecycleOwner)
        onDispose { }
    }

    val saveableStateHolder = rememberSaveableStateHolder()
    val allVisibleEntries = navController.visibleEntries.collectAsState()
    // Only the entries handled by the compose navigator are shown here.
    val visibleEntries = remember {
        derivedStateOf {
            // This filtering is what later lets each destination be cast to
            // ComposeNavigator.Destination.
            allVisibleEntries.value.filter { entry -> entry.destination.navigatorName == "composable" }
        }
    }
    // With no visible compose entry, no content is drawn, but the dialog host below is still
    // composed.
    val backStackEntry = visibleEntries.value.lastOrNull()
    // Keyed by entry id and read and written by the transition spec.
    val zIndices = remember { mutableObjectFloatMapOf<String>() }

    if (backStackEntry != null) {
        // The pop variants are chosen both for a navigator pop and during a back gesture, so a
        // seeked preview matches the final pop animation.
        val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            if (composeNavigator.isPop.value || inPredictiveBack.value) {
                popEnterTransition(this)
            } else {
                enterTransition(this)
            }
        }
        val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            if (composeNavigator.isPop.value || inPredictiveBack.value) {
                popExitTransition(this)
            } else {
                exitTransition(this)
            }
        }
        // Returning null disables any size animation between entries.
        val finalSizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? = { null }

        // When this branch leaves composition, every visible entry is marked complete so the
        // navigator does not keep waiting on an unfinished transition.
        DisposableEffect(true) {
            onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // Created once with the first top entry; later entries reach it only through seekTo,
        // animateTo or snapTo.
        val transitionState = remember { SeekableTransitionState(backStackEntry) }
        val transition = rememberTransition(transitionState, label = "entry")

        if (inPredictiveBack.value) {
            // Follows the back gesture towards the previous entry.
            LaunchedEffect(progress.floatValue) {
                val previousEntry = currentBackStack.value[currentBackStack.value.size - 2]
                transitionState.seekTo(progress.floatValue, previousEntry)
            }
        } else {
            LaunchedEffect(backStackEntry) {
                // If A is shown and B is pushed, the current state A differs from B, so it
                // animates. If a cancelled gesture left current = B but target = A, it snaps back
                // to B.
                if (transitionState.currentState != backStackEntry) {
                    transitionState.animateTo(backStackEntry)
                } else if (transitionState.targetState != backStackEntry) {
                    // A cancelled back gesture leaves the state seeked towards the previous entry.
                    transitionState.snapTo(backStackEntry)
                }
            }
        }

        // Example: the outgoing entry has z 0, so a push gives the new entry 1 and a pop or
        // gesture gives it -1. The same id keeps 0. If the outgoing entry is no longer visible,
        // the change is not animated.
        transition.AnimatedContent(
            modifier = modifier,
            transitionSpec = {
                val initialZIndex = zIndices.getOrPut(initialState.id) { 0f }
                val targetZIndex = when {
                    targetState.id == initialState.id -> initialZIndex
                    composeNavigator.isPop.value || inPredictiveBack.value -> initialZIndex - 1f
                    else -> initialZIndex + 1f
                }
                zIndices[targetState.id] = targetZIndex
                if (visibleEntries.value.contains(initialState)) {
                    ContentTransform(finalEnter(this), finalExit(this), targetZIndex, finalSizeTransform(this))
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            },
            contentAlignment = contentAlignment,
            contentKey = { it.id },
        ) { targetEntry ->
            val currentEntry = if (inPredictiveBack.value) {
                targetEntry
            } else {
                visibleEntries.value.lastOrNull { entry -> entry == targetEntry }
            }
            // Each entry gets its own lifecycle, view model and saved-state owners, plus a
            // saveable-state slot from the shared holder.
            currentEntry?.LocalOwnersProvider(saveableStateHolder) {
                (currentEntry.destination as ComposeNavigator.Destination).content(this@AnimatedContent, currentEntry)
            }
        }

        // Once current and target match, all visible entries are reported complete. Only the top
        // entry's z index is kept, so the next transition starts from its stored value.
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                zIndices.removeIf { key, _ -> key != backStackEntry.id }
            }
        }
    }

    val dialogNavigator =
        navController.navigatorProvider.getNavigator<Navigator<*>>("dialog") as? DialogNavigator ?: return
    DialogHost(dialogNavigator)
}
