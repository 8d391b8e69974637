/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance holds a case
 * number and two captured values, and invoke casts those values and the call argument to the types
 * its case expects before running that case's body. The cases cover clipping and styling of text
 * links, placement of measured children, theming of library list rows, building lazy lists (pods,
 * bookings, trusted devices), navigation options and back-stack mapping, a login web-view
 * fallback, and registrations that return a remover object. The captured pair is the only state,
 * so a caseIndex paired with values of the wrong types fails with ClassCastException at the first
 * cast. Case 15 returns an entry or null, case 20 an empty string, cases 21, 22 and 24–28 a
 * disposer, and every other case Unit.
 */
package app.ui.input

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleOwner
import app.account.personaldata.NavRouteComposable
import app.account.personaldata.RouteComposable
import app.animation.AnimationStateCoroutine
import app.animation.booking.AnimationBookingScreensKt
import app.animation2.AnimationSlotSource
import app.animation.booking.BookingsState
import app.animation2.AnimationViewModel
import app.animation2.ChooseChildrenNumber
import app.animation2.WorkshopSlotConfirmation
import app.callbacks.StateLambda
import app.catalog.detail.CallbackAdapter
import app.catalog.detail.ObserverRemover
import app.challenge.ChallengeSink
import app.compat.DeviceCompat
import app.compose.screens.AnimationSpecState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.compose.screens.SuspendAction
import app.composition.ComposableBlock
import app.concurrency.ErrorHandlingViewModel
import app.currency.WebViewManager
import app.delivery.ui.ComposeContentLambda
import app.delivery.ui.ScreenContentLambda
import app.delivery.ui2.DeviceListContent
import app.delivery.ui2.ErrorState
import app.delivery.ui2.LoadedState
import app.delivery.ui2.LoadingState
import app.delivery.ui2.ManagedDevicesViewModel
import app.delivery.ui2.PaginationMode
import app.di3.ActionInvoker
import app.di4.Failure
import app.events3.UiState
import app.events3.UiStep
import app.filter.ui.Filter
import app.filters.ItemListLambda
import app.flow.SuspendWorker
import app.graphics.DrawPath
import app.graphics.LayerScope
import app.links.LinkStyleUpdater
import app.logging.ErrorReporting
import app.login.actions.LoginWebViewClient
import app.navigation.BackStackEntry
import app.navigation.BaseNavController
import app.navigation.HostNavController
import app.navigation.NavBuilder
import app.navigation.NavGraphNode
import app.navigation.NavNode
import androidx.navigation.NavOptionsDsl
import app.navigation.NodeHierarchy
import app.navigation.RouteNavigator
import app.navigation.RouteOptions
import app.navigation4.AwaitEffectsJob
import app.navigation4.ComposableNavigator
import app.navigation4.NoOpDisposable
import app.order.options.OptionsLoaded
import app.order.pods.PodsLoaded
import app.order.podtype.PodSection
import app.order.podtype.PodTypeLoaded
import app.payment.results.CompleteInformationResultHandler
import app.payment.selection.NavigateToCompletePaymentInformation
import app.payment.selection.PaymentRecapFragmentHolder
import app.payment.ui2.PaymentViewModel
import trusteddevices.ui.TrustedDeviceContent
import app.podlist.PodContentType
import app.register.ComposeFragment
import app.rewards.help.IndexedItemAccessor
import app.screens.NavigationAction
import app.status.CompletionState
import app.textlayout.AnnotatedRange
import app.textlayout.LinkTarget
import app.textlayout.LinkedText
import app.textlayout.TextLayout
import app.trusteddevices.DeviceRowRenderer
import app.trusteddevices.TrustedDeviceDialogsKt
import app.trusteddevices.TrustedDevicesEmpty
import app.trusteddevices.TrustedDevicesInitial
import app.trusteddevices.TrustedDevicesLoaded
import app.trusteddevices.TrustedDevicesViewModel
import app.ui.applyDarkMode
import app.ui2.FragmentResultUtils
import app.ui2.NavGraphRoutes
import app.setup.NavigatorStack
import app.ui3.FragmentChecks
import app.ui3.IconBlock
import app.ui4.ViewEventHandler
import com.md.mcdonalds.gomcdo.R
import common.lambdas.AnimationResult
import common.lambdas.AnimationState
import common.lambdas.EffectDisposer
import common.lambdas.EffectRegistry
import common.lambdas.PendingEffect
import common.lambdas.RegisteredEffect
import compose.layout.LayoutPlaceable
import androidx.compose.ui.layout.Placeable
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import coroutines.StartMode
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.ui.login.web.HydraWebViewFallbackError
import fr.rallelix.mcdplus.ui.login.web.LoginFragment
import fr.rallelix.mcdplus.ui.payment.recap.PaymentRecapFragment
import kotlin.jvm.internal.Ref
import util.collections.PackedOffset
import domain.layout.Size2
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigator

// Several single-argument lambdas share this class; caseIndex selects the body.
class SwitchLambda(
	val caseIndex: Int, val firstArg: Any?, val secondArg: Any?
) : Function1<Any?, Any?>
{

    /**
     * Builds a case-1 instance: state becomes firstArg and range becomes secondArg, matching the
     * casts in case 1. The chain argument is not stored.
     */
    constructor(chain: ModifierChain, range: AnnotatedRange, state: SwitchLambdaState) : this(
	1,
	state,
	range
    )

    /**
     * Builds a case-15 instance that maps back-stack entries through this navigator with these
     * options.
     */
    constructor(navigator: RouteNavigator, navOptions: RouteOptions?, extras: Navigator.Extras?) : this(
	15,
	navigator,
	navOptions
    )

    /**
     * Dispatches on caseIndex. Any index not listed, including negatives and values of 29 or more,
     * falls into the final else branch.
     */
    override operator fun invoke(arg: Any?): Any? {
        val c1 = firstArg
        val b1 = secondArg
        return when (caseIndex) {
            // Clips a graphics layer to the shape of a link's visible text range, moved so the
            // range's top-left corner sits at the origin.
            0 -> {
                    val chain = c1 as ModifierChain
                    val range = b1 as AnnotatedRange
                    val layerScope = arg as LayerScope
                    val text = chain.text
                    val layoutState = chain.layoutResult
                    val current = layoutState.value as TextLayout?
                    val currentText = current?.input?.text
                    var path: DrawPath? = null
                    // A stale layout, computed for different text, would give offsets that do not
                    // match this text, so no clip path is built unless the texts match.
                    if (text == currentText) {
                        val layout = layoutState.value as TextLayout?
                        if (layout != null) {
                            val lines = layout.lines
                            // When visibleRange yields null, no path is made and the layer keeps
                            // drawing unclipped.
                            val visible = ModifierChain.visibleRange(range, layout)
                            if (visible != null) {
                                val end = visible.end
                                val start = visible.start
                                path = layout.pathForRange(start, end)
                                val startBox = layout.boundingBox(start)
                                // end is treated as exclusive, so the last character sits at end -
                                // 1. A visible range of 5..9 measures the boxes of characters 5
                                // and 8.
                                val lastChar = end - 1
                                val endBox = layout.boundingBox(lastChar)
                                // On a single line, the left edge is the smaller of the two box
                                // lefts, which also covers text where the end box lies left of the
                                // start box. When the range wraps across lines, left is 0 so the
                                // wrapped lines keep their horizontal position.
                                val left = if (lines.lineForOffset(start) == lines.lineForOffset(lastChar)) Math.min(
                                    endBox.left,
                                    startBox.left
                                ) else 0f
                                val top = startBox.top
                                // left goes in the high 32 bits and top in the low 32 bits as raw
                                // float bits. The XOR flips both sign bits, so left 12f and top
                                // 40f become an offset of (-12f, -40f).
                                val packedLeft = left.toRawBits().toLong()
                                // packed (left, top) with both signs flipped, so the path moves back to the origin
                                path.translate(
                                    ((top.toRawBits().toLong() and 0xffffffffL) or (packedLeft shl 32)) xor (Long.MIN_VALUE or 0x80000000L)
                                )
                            }
                        }
                    }
                    // The clip is enabled only when a path was built. An unmatched text, a missing
                    // layout or an invisible range leaves the layer's shape and clip untouched.
                    val shape: PathShape? = if (path != null) PathShape(path) else null
                    if (shape != null) {
                        layerScope.setShape(shape)
                        layerScope.setClip(true)
                    }
                    Unit
            }

            // Works out a link's style from the interaction bits: 1 focused, 2 hovered, 4 pressed.
            // Each active style is merged onto the result so far in the order base, focused,
            // hovered, pressed.
            1 -> {
                    val range = b1 as AnnotatedRange
                    val state = (c1 as SwitchLambdaState).interactionState
                    val receiver = arg as ModifierBuilder
                    val link = range.item as LinkTarget
                    val style = link.styles()?.style
                    // For state 5 (focused and pressed), the base merges with the focused style,
                    // hovered stays null, and the pressed style is merged last.
                    var focused = if ((1 and state.intValue()) != 0) link.styles()?.focusedStyle else null
                    if (style != null) {
                        focused = style.merge(focused)
                    }
                    // When both the base style and the focused style are null, the hovered style
                    // (or null) passes on unmerged.
                    var hovered = if ((state.intValue() and 2) != 0) link.styles()?.hoveredStyle else null
                    if (focused != null) {
                        hovered = focused.merge(hovered)
                    }
                    val pressed = if ((state.intValue() and 4) != 0) link.styles()?.pressedStyle else null
                    val merged = if (hovered != null) hovered.merge(pressed) else pressed
                    // Registers a LinkStyleUpdater with the merged style on the receiver's node
                    // and stores the returned handle on the receiver, replacing any handle set
                    // before.
                    receiver.handle = receiver.node.observe(LinkStyleUpdater(Ref.BooleanRef(), range, merged, 10))
                    Unit
            }

            // Places children in two passes: first those with fixed packed offsets, then those
            // whose offset is computed only now, at placement time. Either list may be null and is
            // then skipped.
            2 -> {
                    val placeables = c1 as List<Pair<LayoutPlaceable, PackedOffset>>?
                    val lazyPlaceables = b1 as List<Pair<LayoutPlaceable, (() -> PackedOffset)?>>?
                    val scope = arg as Placeable.PlacementScope
                    if (placeables != null) {
                        for (i in placeables.indices) {
                            val pair = placeables[i]
                            Placeable.PlacementScope.place(scope, pair.first, pair.second.packedValue)
                        }
                    }
                    if (lazyPlaceables != null) {
                        for (i in lazyPlaceables.indices) {
                            val pair = lazyPlaceables[i]
                            val position = pair.second
                            // A null position function places its child at packed offset 0L, the
                            // origin.
                            Placeable.PlacementScope.place(
                                scope,
                                pair.first,
                                if (position != null) position().packedValue else 0L
                            )
                        }
                    }
                    Unit
            }

            // Themes a library header from a TypedArray, reading colors and color state lists by
            // attribute index. The title uses index 3, the version and description index 2, and
            // all three link texts index 7.
            3 -> {
                    val holder = c1 as LibraryHeaderHolder
                    val context = b1 as Context
                    val it = arg as TypedArray
                    holder.titleText.setTextColor(it.getColorStateList(3))
                    holder.versionText.setTextColor(it.getColorStateList(2))
                    holder.descriptionText.setTextColor(it.getColorStateList(2))
                    val divider = holder.divider
                    // getColor returns the default when index 1 is unset. The default comes from
                    // the theme attribute for the description divider, falling back to the light
                    // divider color resource.
                    divider.setBackgroundColor(it.getColor(
                        1,
                        DeviceCompat.themeColor(
                            context,
                            R.attr.aboutLibrariesDescriptionDivider,
                            context.getColor(R.color.about_libraries_dividerLight_openSource)
                        )
                    ))
                    holder.firstLinkText.setTextColor(it.getColorStateList(7))
                    holder.secondLinkText.setTextColor(it.getColorStateList(7))
                    holder.thirdLinkText.setTextColor(it.getColorStateList(7))
                    Unit
            }

            // Themes a library list item from a TypedArray in the same way, with per-index
            // fallbacks for the card and divider colors.
            4 -> {
                    val holder = c1 as LibraryItemHolder
                    val context = b1 as Context
                    val it = arg as TypedArray

                    // The card background falls back to the card background theme attribute, then
                    // to the card color resource, when index 0 is unset.
                    holder.card.setCardBackgroundColor(it.getColor(
                        0,
                        DeviceCompat.themeColor(
                            context,
                            R.attr.aboutLibrariesCardBackground,
                            context.getColor(R.color.about_libraries_card)
                        )
                    ))
                    // Saves the card's ripple color as it stands after theming into
                    // defaultRippleColor.
                    holder.defaultRippleColor = holder.card.rippleColor
                    holder.nameText.setTextColor(it.getColorStateList(6))
                    holder.creatorText.setTextColor(it.getColorStateList(5))
                    // Both dividers read index 4 with the same fallback chain, so they always end
                    // up with the same color.
                    holder.descriptionDivider.setBackgroundColor(it.getColor(
                        4,
                        DeviceCompat.themeColor(
                            context,
                            R.attr.aboutLibrariesOpenSourceDivider,
                            context.getColor(R.color.about_libraries_dividerLight_openSource)
                        )
                    ))
                    holder.descriptionText.setTextColor(it.getColorStateList(5))
                    holder.bottomDivider.setBackgroundColor(it.getColor(
                        4,
                        DeviceCompat.themeColor(
                            context,
                            R.attr.aboutLibrariesOpenSourceDivider,
                            context.getColor(R.color.about_libraries_dividerLight_openSource)
                        )
                    ))
                    holder.versionText.setTextColor(it.getColorStateList(5))
                    holder.licenseText.setTextColor(it.getColorStateList(5))
                    Unit
            }

            // Runs the callback only while the completion state reports not done. Once isDone() is
            // true, further calls do nothing.
            5 -> {
                    val completion = c1 as CompletionState
                    val callback = b1 as StateLambda
                    if (!completion.isDone()) {
                        callback.invoke()
                    }
                    Unit
            }

            // Looks up the key and passes the value to the block. A missing key and a key mapped
            // to null are treated alike, and the block is not called.
            6 -> {
                    val map = c1 as LinkedHashMap<String, Any?>
                    val block = b1 as Function1<Any?, Any?>
                    val key = arg as String
                    val value = map.get(key)
                    if (value != null) {
                        block.invoke(value)
                    }
                    Unit
            }

            // Adds two routes to the navigation graph builder. "personalData" gets content closing
            // over the back callback and the controller, and "personalDataCopyRetrieval" gets
            // content closing over the controller only.
            7 -> {
                    val onBack = c1 as Function0<Any?>
                    val navController = b1 as HostNavController
                    val builder = arg as NavBuilder
                    val personalDataContent = RouteComposable(0, onBack, navController)
                    NavGraphRoutes.composable(
                        builder,
                        "personalData",
                        null,
                        ComposableBlock(personalDataContent, true, 1581356914),
                        254
                    )
                    val copyRetrievalContent = NavRouteComposable(navController, 0)
                    NavGraphRoutes.composable(
                        builder,
                        "personalDataCopyRetrieval",
                        null,
                        ComposableBlock(copyRetrievalContent, true, 1367094043),
                        254
                    )
                    Unit
            }

            // Builds a lazy list of pods grouped by PodSection in the enum's declaration order.
            // Each section gets an optional title item followed by its pods.
            8 -> {
                    val state = c1 as PodsLoaded
                    val onPodClicked = b1 as Function1<Any?, Any?>
                    val scope = arg as LazyListScope
                    for (section in PodSection.entries) {
                        val pods = state.pods
                        val onItemClicked = CallbackAdapter(8, onPodClicked)
                        // Ordinals 0, 1 and 2 pick pods without a section, on the walking section
                        // and on the vehicle section. Any further enum entry throws
                        // NoWhenBranchMatchedException, so a new section also needs a branch here.
                        val sectionPods: ArrayList<Any?> = when (section.ordinal) {
                            0 -> ArrayList<Any?>().also {
                                for (e in pods) {
                                    if ((e as Pod).isPodWithoutSection()) {
                                        it.add(e)
                                    }
                                }
                            }

                            1 -> ArrayList<Any?>().also {
                                for (e in pods) {
                                    if ((e as Pod).isPodOnWalkingSection()) {
                                        it.add(e)
                                    }
                                }
                            }

                            2 -> ArrayList<Any?>().also {
                                for (e in pods) {
                                    if ((e as Pod).isPodOnVehicleSection()) {
                                        it.add(e)
                                    }
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A section with no matching pods emits nothing, not even its title. A pod
                        // matching several predicates appears in each of those sections.
                        if (!sectionPods.isEmpty()) {
                            val titleRes: Int? = section.titleRes
                            if (titleRes != null) {
                                scope.item(content = ComposableBlock(PodTypeLoaded(titleRes, 0), true, 1766387239))
                            }
                            // Items get null keys, so they are identified by position. The content
                            // type is derived from the section's own pod list.
                            scope.items(
                                sectionPods.size,
                                null,
                                PodContentType(4, sectionPods),
                                ComposableBlock(Filter(sectionPods, onItemClicked, 4), true, 802480018)
                            )
                        }
                    }
                    Unit
            }

            // Confirms a workshop slot with the chosen number of children. The current step must
            // be ChooseChildrenNumber; any other step throws ClassCastException.
            9 -> {
                    val animationsViewModel = c1 as AnimationViewModel
                    val step = b1 as UiStep
                    val childrenCount = arg as Int
                    val slot = (step as ChooseChildrenNumber).slot
                    val confirmation = WorkshopSlotConfirmation(
                        slot,
                        childrenCount
                    )
                    // The slot and count travel to the view model inside the launched coroutine
                    // object, not through a direct call.
                    animationsViewModel.launch(AnimationStateCoroutine(
                        animationsViewModel,
                        confirmation,
                        null,
                        1
                    ))
                    Unit
            }

            // Fills a lazy list by handing the scope and the current integer value of the count
            // state to the row content function.
            10 -> {
                    val lazyRowContent = c1 as Function2<Any?, Any?, Any?>
                    val countState = b1 as AnimationSpecState
                    val scope = arg as LazyListScope
                    lazyRowContent.invoke(scope, countState.intValue())
                    Unit
            }

            // Handles a tap at a character offset by finding "Hyperlink" annotations over the
            // range offset..offset. Only the first match is used.
            11 -> {
                    val text = c1 as LinkedText
                    val onLinkClicked = b1 as Function1<Any?, Any?>
                    val offset = arg as Int
                    val range = text.annotationsAt(offset, "Hyperlink", offset).firstOrNull() as AnnotatedRange?
                    if (range != null) {
                        // The callback receives the annotation's item, not the range. An offset
                        // outside every link triggers nothing.
                        onLinkClicked.invoke(range.item)
                    }
                    Unit
            }

            // Opens the complete-payment-information screen, passing whether to show a CVV error.
            // It does so only when FragmentChecks.isReady accepts the recap fragment; otherwise
            // the call does nothing.
            12 -> {
                    val holder = c1 as PaymentRecapFragmentHolder
                    val paymentViewModel = b1 as PaymentViewModel
                    val showCvvError = arg as Boolean
                    // Bound reference to displayCvvError on this view model, handed to the result
                    // handler below.
                    val displayCvvError = ActionInvoker(
                        0,
                        paymentViewModel,
                        PaymentViewModel::class.java,
                        "displayCvvError",
                        "displayCvvError()V",
                        0,
                        3
                    )
                    val paymentRecapFragment: PaymentRecapFragment = holder.fragment
                    if (FragmentChecks.isReady(paymentRecapFragment)) {
                        val destination = NavigateToCompletePaymentInformation(showCvvError)
                        // The result listener is registered before navigating, so a result posted
                        // under this key by the opened screen reaches the handler.
                        FragmentResultUtils.setFragmentResultListener(
                            paymentRecapFragment,
                            "PaymentCompleteInformationErrorKey",
                            CompleteInformationResultHandler(20, paymentRecapFragment, displayCvvError)
                        )
                        NavHostFragment.findNavController(paymentRecapFragment).navigate(destination)
                    }
                    Unit
            }

            // Fallback used when loading the login page fails. It reports the error, hides the
            // loader, resets and reconfigures the login web view, then loads the URL again.
            13 -> {
                    val fragment = c1 as LoginFragment
                    val url = b1 as String
                    val error = arg as Throwable
                    val reporter = ErrorReporting.reporter
                    // The report message is the fixed prefix followed by the error's message,
                    // which may be null and is then appended as "null".
                    val message = "HydraWebViewFallbackError " + error.message
                    reporter.report(HydraWebViewFallbackError(message))
                    val loader = fragment.binding.loader
                    // GONE, not INVISIBLE: the loader stops taking up layout space.
                    loader.visibility = View.GONE
                    val result = try {
                        val webView = fragment.binding.loginWebWebview
                        IconBlock.configure(webView, 23)
                        // Clears every cookie (removeAllCookies runs asynchronously; null means no
                        // completion callback) and flushes the store before third-party cookies
                        // are allowed for the web view.
                        val instance = CookieManager.getInstance()
                        instance.removeAllCookies(null)
                        instance.flush()
                        instance.setAcceptThirdPartyCookies(fragment.binding.loginWebWebview, true)
                        val loginWebView = fragment.binding.loginWebWebview
                        loginWebView.clearCache(true)
                        val settings = loginWebView.settings
                        settings.domStorageEnabled = true
                        settings.javaScriptEnabled = true
                        // LOAD_NO_CACHE together with clearCache(true) makes the retried page load
                        // from the network.
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        applyDarkMode(loginWebView)
                        loginWebView.webViewClient = LoginWebViewClient(
                            loginWebView,
                            url,
                            fragment
                        )
                        // Any throwable from the setup is captured in the Result instead of
                        // escaping.
                        Result.success(loginWebView)
                    } catch (th: Throwable) {
                        Result.failure<WebView>(th)
                    }
                    val exceptionOrNull = result.exceptionOrNull()
                    // A setup failure is passed to the view model together with the URL, through a
                    // launched action.
                    if (exceptionOrNull != null) {
                        val viewModel = fragment.viewModel
                        viewModel.launch(SuspendAction(
                            viewModel,
                            exceptionOrNull,
                            url,
                            null,
                            16
                        ))
                    }
                    // Runs after both outcomes, so the URL is loaded even when the setup above
                    // failed.
                    val webView = fragment.binding.loginWebWebview
                    WebViewManager.setUpWebView(webView)
                    fragment.binding.loginWebWebview.loadUrl(url)
                    Unit
            }

            // Fills navigation options for moving to a destination: enter and exit animations are
            // set to 0 and pop animations to -1.
            14 -> {
                    val destination = c1 as NavNode
                    val controller = (b1 as BaseNavController).core
                    val options = arg as NavOptionsDsl

                    val transitions = options.transitions
                    transitions.enterAnim = 0
                    transitions.exitAnim = 0
                    transitions.popEnterAnim = -1
                    transitions.popExitAnim = -1
                    // Only graph destinations get pop-up settings. The destination's hierarchy is
                    // walked to see whether it contains the parent of the current destination.
                    if (destination is NavGraphNode) {
                        val iterator = NodeHierarchy.hierarchy(destination).iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                // When the hierarchy is exhausted without a match, the back stack
                                // is popped to the graph's start destination. That start
                                // destination is kept, and the popped state is saved.
                                options.popUpToId = NavigatorStack.findStartDestination(
                                    controller.graph()
                                ).node.id
                                options.inclusive = false
                                options.inclusive = false
                                options.saveState = true
                                break
                            } else if (iterator.next() == controller.currentDestination()?.parent) {
                                break
                            }
                        }
                    }
                    Unit
            }

            // Maps a back-stack entry through the navigator. The result is the same entry, a new
            // entry, or null.
            15 -> {
                    val navigator = c1 as RouteNavigator
                    val navOptions = b1 as RouteOptions?
                    val entry = arg as BackStackEntry

                    val entryState = entry.state
                    val entryDestination = entry.destination
                    val mapped = if (entryDestination != null) {
                        // A target equal to the entry's own destination reuses the entry. A
                        // different target gets a new entry whose arguments include that target's
                        // defaults.
                        val target = navigator.navigate(entryDestination, entryState.arguments(), navOptions)
                        if (target != null) {
                            if (target == entryDestination) entry
                            else navigator.state().createEntry(target, target.addInDefaultArgs(entryState.arguments()))
                        } else {
                            // A null from navigate, or an entry with no destination, yields null.
                            null
                        }
                    } else {
                        null
                    }
                    mapped
            }

            // Builds the trusted-device list. The header always comes first, followed by content
            // chosen by the state's type; any other UiState subtype gets only the header.
            16 -> {
                    val state = c1 as UiState
                    val viewModel = b1 as TrustedDevicesViewModel
                    val scope = arg as LazyListScope

                    scope.item(content = TrustedDeviceDialogsKt.header)
                    // Bound reference to toggleDeviceSelection, passed to each device row as its
                    // toggle action.
                    val onToggle = ViewEventHandler(1, viewModel, TrustedDevicesViewModel::class.java, "toggleDeviceSelection", "toggleDeviceSelection(Lfr/rallelix/mcdplus/domain/security/devices/TrustedDevice;)V", 0, 7)

                    if (state is TrustedDevicesInitial) {
                        // The initial state shows three placeholder rows.
                        scope.items(count = 3, itemContent = TrustedDeviceContent.placeholderItem)
                    } else if (state is TrustedDevicesLoaded) {
                        val devices = state.devices
                        // Rows are selectable only while the loaded state is not loading.
                        val selectable = !state.isLoading
                        // Turns the device map into a list of key/value pairs in the map's
                        // iteration order. An empty map gives emptyList, a single entry a
                        // one-element list, and larger maps a list presized to the map size, so 3
                        // entries give 3 pairs.
                        val deviceList: List<Pair<Any?, Any?>> = if (devices.size == 0) emptyList() else {
                            val iterator = devices.entries.iterator()
                            when {
                                !iterator.hasNext() -> emptyList()
                                else -> {
                                    val first = iterator.next()
                                    if (!iterator.hasNext()) {
                                        listOf(Pair(
                                            first.key,
                                            first.value
                                        ))
                                    } else {
                                        val destination = ArrayList<Pair<Any?, Any?>>(devices.size)
                                        destination.add(Pair(first.key, first.value))
                                        do {
                                            val e = iterator.next()
                                            destination.add(Pair(
                                                e.key,
                                                e.value
                                            ))
                                        } while (iterator.hasNext())
                                        destination
                                    }
                                }
                            }
                        }

                        // Rows use null keys, with content types taken from the pair list.
                        scope.items(
                            deviceList.size,
                            null,
                            IndexedItemAccessor(deviceList, 13),
                            ComposableBlock(
                                DeviceRowRenderer(
                                    deviceList,
                                    selectable,
                                    onToggle
                                ), true, 802480018
                            ))
                    } else if (state is TrustedDevicesEmpty) {
                        // The empty state shows the error item instead of rows.
                        scope.item(content = TrustedDeviceDialogsKt.error)
                    }
                    Unit
            }

            // Stores the option at the given index as the selected value. An index outside options
            // throws IndexOutOfBoundsException.
            17 -> {
                    val state = c1 as OptionsLoaded
                    val selected = b1 as MutableState<Any?>
                    val index = arg as Int
                    selected.value = state.options[index]
                    Unit
            }

            // Keeps the largest size seen, read from the low 32 bits of the packed size as an int,
            // and marks the value as measured.
            18 -> {
                    val heightState = c1 as AnimationSpecState
                    val measured = b1 as MutableState<Any?>
                    val size = arg as Size2
                    // The flag is set only when a positive value was already stored before this
                    // call. A first call with stored value 0 and size 120 stores 120 without
                    // setting it, and the next call sets it. The flag is never reset here.
                    if (heightState.intValue() > 0) {
                        measured.value = true
                    }
                    heightState.setIntValue(Math.max(
                        heightState.intValue(),
                        (size.packedValue and 0xffffffffL).toInt()
                    ))
                    Unit
            }

            // Builds the managed-device list. It shows a header, then content chosen by state, and
            // always ends with a footer item built from the view model.
            19 -> {
                    val state = c1 as UiState
                    val viewModel = b1 as ManagedDevicesViewModel
                    val scope = arg as LazyListScope
                    val deleteAction = NavigationAction(
                        0,
                        viewModel,
                        ManagedDevicesViewModel::class.java,
                        "deleteTrustedDevices",
                        "deleteTrustedDevices()V",
                        0,
                        5
                    )
                    val toggleAction = NavigationAction(
                        0,
                        viewModel,
                        ManagedDevicesViewModel::class.java,
                        "togglePaginationMode",
                        "togglePaginationMode()V",
                        0,
                        6
                    )

                    scope.item(content = DeviceListContent.header)

                    if (state is LoadingState) {
                        // The loading state shows three placeholder rows.
                        scope.items(count = 3, itemContent = TrustedDeviceContent.placeholderItem)
                    } else if (state is LoadedState) {
                        val trustedDevices = state.devices
                        val mode = state.mode
                        // In MINIMUM mode at most the first 4 devices are shown, so 10 devices
                        // give 4 rows. Other modes show every device.
                        val items: List<Any?> = if (mode == PaginationMode.MINIMUM) {
                            trustedDevices.take(4)
                        } else {
                            trustedDevices
                        }

                        // An empty list shows the empty item, with neither the pagination toggle
                        // nor the delete action.
                        if (items.isEmpty()) {
                            scope.item(content = DeviceListContent.empty)
                        } else {
                            scope.items(
                                items.size,
                                null,
                                IndexedItemAccessor(items, 15),
                                ComposableBlock(
                                    ItemListLambda(items, 3),
                                    true,
                                    802480018
                                )
                            )
                            // The pagination toggle is added for every mode except NONE. The
                            // delete action follows it whenever there is at least one row.
                            if (mode != PaginationMode.NONE) {
                                scope.item(content = ComposableBlock(
                                        ComposeContentLambda(
                                            4, state,
                                            toggleAction
                                        ), true, -1735971639
                                    ))
                            }
                            scope.item(content = ComposableBlock(
                                    ScreenContentLambda(
                                        deleteAction,
                                        3
                                    ), true, -606396348
                                ))
                        }
                    } else if (state is ErrorState) {
                        scope.item(content = DeviceListContent.error)
                    }

                    scope.item(content = ComposableBlock(
                            ScreenContentLambda(
                                viewModel,
                                2
                            ), true, -1441337197
                        ))
                    Unit
            }

            // Replacement callback for a regex: records the span covering every match and removes
            // each match by returning an empty string.
            20 -> {
                    val startIndex = c1 as Ref.IntRef
                    val endIndex = b1 as Ref.IntRef
                    val match = arg as MatchResult
                    // startIndex uses -1 to mean not yet set, so only the first match sets it.
                    // endIndex is overwritten on every match, using the exclusive end (range.last
                    // + 1). Matches at 3..5 and 9..10 give start 3 and end 11.
                    if (startIndex.element == -1) {
                        startIndex.element = match.range.first
                    }
                    endIndex.element = match.range.last + 1
                    ""
            }

            // Returns a remover bound to the state and the navigator. Nothing is registered in
            // this case.
            21 -> {
                    val state = c1 as State<*>
                    val navigator = b1 as ComposableNavigator
                    ObserverRemover(12, state, navigator)
            }

            // Attaches the lifecycle owner to the nav controller. The returned disposable does
            // nothing, so disposing does not detach the owner.
            22 -> {
                    val navController = c1 as HostNavController
                    val lifecycleOwner = b1 as LifecycleOwner
                    navController.setLifecycleOwner(lifecycleOwner)
                    NoOpDisposable()
            }

            // Emits two booking sections into the list. The upcoming section has content that can
            // cancel a booking; the past section uses fixed item content.
            23 -> {
                    val bookings = c1 as BookingsState
                    val onCancelAnimationBookingClicked = b1 as Function1<Any?, Any?>
                    val scope = arg as LazyListScope

                    val upcoming = bookings.upcoming
                    val cancelContent = ComposeFragment(
                        3,
                        onCancelAnimationBookingClicked
                    )
                    AnimationBookingScreensKt.bookingSection(
                        scope,
                        R.string.coming_booking,
                        R.string.no_coming_booking,
                        upcoming,
                        ComposableBlock(
                            cancelContent,
                            true,
                            1749892447
                        )
                    )
                    AnimationBookingScreensKt.bookingSection(
                        scope,
                        R.string.old_booking,
                        R.string.no_old_booking,
                        bookings.past,
                        AnimationSlotSource.pastBookingItem
                    )
                    Unit
            }

            // Registers the result with the tracker, marks the animation as running, and returns a
            // remover tied to both.
            24 -> {
                    val animationState = c1 as AnimationState
                    val animationResult = b1 as AnimationResult
                    animationState.tracker.register(animationResult)
                    animationState.isRunning.value = true
                    ObserverRemover(14, animationState, animationResult)
            }

            // Launches the wait for effects with StartMode.UNDISPATCHED, so it starts running
            // right away instead of being queued. A fresh EffectDisposer is returned.
            25 -> {
                    val scope = c1 as CoroutineScopeOwner
                    val registry = b1 as EffectRegistry
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        StartMode.UNDISPATCHED,
                        AwaitEffectsJob(registry, null),
                        1
                    )
                    EffectDisposer(0)
            }

            26 -> {
                    val registry = c1 as EffectRegistry
                    val child = b1 as EffectRegistry
                    // Adds the child to the registry's children and returns a remover tied to the
                    // pair.
                    registry.children.add(child)
                    ObserverRemover(15, registry, child)
            }

            27 -> {
                    val registry = c1 as EffectRegistry
                    val pending = b1 as PendingEffect
                    // Adds nothing to the registry and only returns a remover tied to the registry
                    // and the pending effect.
                    ObserverRemover(16, registry, pending)
            }

            28 -> {
                    val registry = c1 as EffectRegistry
                    val observer = b1 as RegisteredEffect
                    // Adds the observer to the registry's observers and returns a remover tied to
                    // the pair.
                    registry.observers.add(observer)
                    ObserverRemover(17, registry, observer)
            }

            else -> {
                    // Handles a failure by popping the back stack, then launching a worker on the
                    // view model with that failure. It runs for every caseIndex not listed above.
                    val navController: BaseNavController = c1 as HostNavController
                    val viewModel: ErrorHandlingViewModel = b1 as ChallengeSink
                    val failure = arg as Failure
                    navController.popBackStack()
                    viewModel.launch(SuspendWorker(
                        failure,
                        viewModel,
                        null,
                        17
                    ))
                    Unit
            }
        }
    }
}
