/*
 * Bundles many small one-argument callbacks into one Function1, where a fixed integer opcode picks
 * which behavior runs on each call. The constructor captures context and payload, and invoke
 * supplies the third value as arg. Each branch casts these three values to the types it expects.
 * The branches place layout items, draw an overlay, forward text and toggle changes, register
 * lifecycle, back and registry observers, resolve and cache typefaces, map restaurant facilities,
 * emit lazy list items, and react to account-activation UI states. Effect-style branches return
 * the object built from their registration, data branches return the built value, and the rest
 * return Unit.
 */
package app.callbacks

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.effects.actions.CallbackDispatcher
import app.catalog.detail.DetailLifecycleObserver
import app.catalog.detail.ObserverRemover
import app.collection.LayerSet
import app.collection.LruMap
import app.collection.PermanentMap
import androidx.compose.ui.layout.Placeable
import app.compose.layout.PlaceableItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.screens.ComposeViewHolder
import app.compose.screens.CompositionTarget
import app.compose.screens.CompositionTargetImpl
import app.compose.screens.EffectScope
import app.compose.screens.HolderState
import app.core.SnackbarHelper
import app.coroutine.state.FacilitiesLoadedState
import app.coroutine.state.FacilitiesViewModel
import app.customtab.CustomTabState
import app.events2.LifecycleEventHandler
import app.events3.SerializableUiState
import app.fidelity.activate.ActivateAccountCallback
import app.fidelity.activate.NavigateToVerifyPhoneAction
import app.flow.DispatchSuspendLambda
import androidx.compose.ui.text.font.AsyncFontListLoader
import app.fonts.AsyncTypefaceResult
import app.fonts.CacheKey
import app.fonts.CacheableResult
import app.fonts.CachedResult
import app.fonts.DefaultFontFamily
import app.fonts.FontEntry
import app.fonts.FontListFamily
import app.fonts.FontRequest
import app.fonts.FontResolver
import app.fonts.ImmediateTypefaceResult
import app.fonts.NamedFontFamily
import app.fonts.PlatformTypefaces
import app.fonts.Weight
import app.graphics2.DrawingHelpers
import app.graphics2.DrawingScope
import app.handler.DispatcherBase
import app.launch.LauncherState
import app.layout.PlacementAction
import app.lazy.content.FacilityRowContent
import app.lazy.ui.ComposableLambdaHolder
import androidx.navigation.ActionOnlyNavDirections
import app.navigation2.ActionBackEffect
import app.navigation2.BackHandlerEffect
import app.navigation2.LauncherHandle
import app.parcel2.Completed
import app.parcel2.ErrorState
import app.parcel2.Idle
import app.parcel2.PhoneValidated
import app.parcel2.Ready
import app.places.SearchCallback
import app.results.ResultEvent
import app.saveable.EffectDisposer
import app.saveable.PendingHandle
import app.saveable.PendingRequest
import app.saveable.SaveableEntry
import app.selection.OverlayState
import app.selection.PlacementSource
import app.selection.PlacementUtils
import app.sets.CollectionUtils2
import app.sync.SyncLock
import app.textcache.ResultCache
import app.textinput.compat.TextInputValue
import app.toggles.ToggleOption
import app.tracking.TrackedItem
import app.ui.actions.ScreenHolder
import app.ui.actions.ScreenSpec
import app.ui.input.Shader2
import app.ui.lambda.ListContentType
import app.ui.lambda.ListItemRenderer
import app.ui2.FragmentResultUtils
import app.ui2.TypefaceWeightAdjuster
import app.ui3.BundleFactory
import app.ui3.FragmentChecks
import app.ui3.NavigationHelpersKt
import app.unit.MeasureScopeLayoutValue
import app.unit.PackedOffset
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.google.android.libraries.places.ktx.api.net.PlacesClientKt
import com.md.mcdonalds.gomcdo.R
import coroutines.CoroutineLauncher
import coroutines.LaunchMode
import fr.rallelix.mcdplus.data.restaurant.DatasheetDto
import fr.rallelix.mcdplus.data.restaurant.MetanumDto
import fr.rallelix.mcdplus.data.restaurant.RestaurantScheduleMapper
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessHour
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

/**
 * The opcode is fixed at construction, so one instance always takes the same branch. Any value not
 * matched by the listed cases, including negatives and values above 28, runs the final else
 * branch.
 */
class SwitchLambda(
    val opcode: Int,
    val context: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {

    /**
     * A context, payload or arg of the wrong type throws ClassCastException at the first cast
     * rather than doing nothing. Effect branches return the object made from their registration,
     * data branches return a list, entry, result or null, and the rest return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // Loop index used only by the placement branch and the line-measuring branch. It is a
        // fresh local on every call, so it always starts at 0.
        var i = 0
        return when (opcode) {
            28 -> {
                val items = context as List<*>
                val source = payload as PlacementSource
                val layout = arg as Placeable.PlacementScope
                // A null resolution places nothing, and the branch still returns Unit. Otherwise
                // the placeables are placed in list order.
                val list = PlacementUtils.resolvePlacements(items, source.positionProvider as Function0<*>)
                if (list != null) {
                    val size = list.size
                    while (i < size) {
                        val pair = list[i] as Pair<*, *>
                        val placeable = pair.first as PlaceableItem
                        // A null offset provider places the item at packed offset 0L. Otherwise
                        // the provider is invoked here, so the offset is read at placement time.
                        val offsetProvider = pair.second as Function0<*>?
                        Placeable.PlacementScope.place(
                            layout,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packed else 0L
                        )
                        i++
                    }
                }
                Unit
            }
            27 -> {
                val overlay = context as OverlayState
                val shape = payload as Shader2
                val scope = arg as DrawingScope
                // Content is drawn before the shape so the shape ends up on top of it.
                scope.drawContent()
                // Either visibility flag alone is enough to draw the shape. When both are false,
                // only the content is drawn.
                if (overlay.primaryVisible.value || overlay.secondaryVisible.value) {
                    DrawingHelpers.drawShape(scope, shape, 0L, 0L, 0.0f, null, 126)
                }
                Unit
            }
            26 -> {
                val current = context as TextInputValue
                val onChange = payload as Function1<Any?, Any?>
                val newValue = arg as TextInputValue
                // The comparison uses equals, so onChange fires only when the incoming value
                // differs from the current one.
                if (current != newValue) {
                    onChange.invoke(newValue)
                }
                Unit
            }
            25 -> {
                val owner = context as LifecycleOwner
                val onEvent = payload as Function1<Any?, Any?>
                arg as EffectScope
                // Wraps onEvent in a handler and adds it to the owner's lifecycle. The returned
                // ObserverRemover receives the same owner and observer.
                val observer = LifecycleEventHandler(0, onEvent)
                owner.lifecycle.addObserver(observer)
                ObserverRemover(5, owner, observer)
            }
            24 -> {
                val mapper = context as RestaurantScheduleMapper
                val datasheet = payload as DatasheetDto
                val metaNum = arg as MetanumDto
                val openingHours = datasheet.openingHours
                // The numeric code is looked up by its string form. UNKNOWN is folded into null,
                // so an unrecognised code makes the whole branch return null instead of a
                // Facility.
                var type: FacilityType? = FacilityType.Companion.findByRef(metaNum.code.toString())
                if (type == FacilityType.UNKNOWN) {
                    type = null
                }
                if (type == null) {
                    null
                } else {
                    val name = type.name
                    val isOpen: Boolean
                    // The facility is open only if one of today's business hours accepts the
                    // current local time. For example, with Monday hours 08:00–12:00 and
                    // 14:00–22:00, a Monday at 13:00 gives false if neither period accepts that
                    // time. An empty schedule or no hours for today also gives false.
                    val list = mapper.dayHoursFor(RestaurantScheduleMapper.scheduleKey(type), openingHours)
                    if (list.isEmpty()) {
                        isOpen = false
                    } else {
                        // The clock is read once, so the day filter and the time test use the same
                        // instant, in the system default zone.
                        val time = ZonedDateTime.now()
                        val todayHours = list.filter {
                            (it as DayBusinessHour).dayOfWeek == time.dayOfWeek
                        }
                        val businessHours = ArrayList<BusinessHour>()
                        for (hour in todayHours) {
                            businessHours.addAll(hour.businessHours)
                        }
                        if (businessHours.isEmpty()) {
                            isOpen = false
                        } else {
                            val iterator = businessHours.iterator()
                            var found = false
                            while (true) {
                                if (!iterator.hasNext()) break
                                val hour = iterator.next()
                                val localTime = time.toLocalTime()
                                if (hour.isInBusinessHour(localTime)) {
                                    found = true
                                    break
                                }
                            }
                            isOpen = found
                        }
                    }
                    val ref = type.ref
                    // Availability is true only when the status equals the exact string "1".
                    val isAvailable = metaNum.status == "1"
                    val dayHours = mapper.dayHoursFor(RestaurantScheduleMapper.scheduleKey(type), openingHours)
                    // The Facility gets the full schedule for the type across all days, not just
                    // today's hours. Its fifth argument is always true.
                    Facility(name, isOpen, ref, dayHours, true, isAvailable, type)
                }
            }
            23 -> {
                val onToggle = context as Function2<Any?, Any?, Any?>
                val option = payload as ToggleOption
                val checked = arg as Boolean
                // Forwards the option together with the new checked state, so one callback can
                // serve every toggle.
                onToggle.invoke(option, checked)
                Unit
            }
            22 -> {
                val dispatcher = context as CallbackDispatcher
                val callback = payload as ActionBackEffect
                arg as EffectScope
                // Registers the back effect, then returns an ObserverRemover holding the
                // dispatcher and the callback. Branch 21 does the same for a BackHandlerEffect.
                dispatcher.addCallback(callback)
                ObserverRemover(4, dispatcher, callback)
            }
            21 -> {
                val dispatcher = context as CallbackDispatcher
                val callback = payload as BackHandlerEffect
                arg as EffectScope
                dispatcher.addCallback(callback)
                ObserverRemover(3, dispatcher, callback)
            }
            // Delegates entirely to a static helper, passing the manager, the string payload and
            // the message. The helper's return value becomes the result.
            20 -> BrazeInAppMessageManager.k(context as BrazeInAppMessageManager, payload as String, arg as IInAppMessage)
            19 -> {
                val cache = context as ResultCache
                val request = payload as FontRequest
                val result = arg as CacheableResult
                // Writes happen under cache.lock. A cacheable result replaces any entry for the
                // request. A non-cacheable one removes it, so an earlier result is not served for
                // that request again.
                synchronized(cache.lock) {
                    if (result.isCacheable()) {
                        (cache.entries as LruMap).put(request, result)
                    } else {
                        (cache.entries as LruMap).remove(request)
                    }
                }
                Unit
            }
            18 -> {
                val resolver = context as FontResolver
                val request = payload as FontRequest
                val onAsyncResult = arg as Function1<Any?, Any?>
                val loader = resolver.asyncLoader
                val platformLoader = resolver.platformLoader
                val fallback = resolver.fallback
                val family = request.fontFamily
                // Only a FontListFamily goes through weight matching, caching and loading. Any
                // other family leaves result null and is resolved from platform typefaces further
                // down.
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    // The first pass keeps entries whose weight equals the requested weight, but
                    // only when the requested style is 0. Otherwise matches stays empty and the
                    // nearest-weight search runs.
                    var matches = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if ((font as FontEntry).weight == weight && style == 0) {
                            matches.add(font)
                        }
                    }
                    if (matches.isEmpty()) {
                        // Every entry is copied when the style is 0 and none otherwise. Either
                        // way, fonts keeps the same entries.
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if (style == 0) {
                                styleMatches.add(font)
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches
                        }
                        // The request falls into one of three bands: below LOWER_BOUND, above
                        // UPPER_BOUND, or in between. Each band settles between the nearest
                        // lighter and the nearest heavier weight in its own way.
                        val comparison = weight.compareTo(Weight.LOWER_BOUND)
                        val target = weight.value
                        if (comparison < 0) {
                            // lighter request: prefer the closest lighter weight, else the closest heavier one
                            var below: Weight? = null
                            // Each band uses the same scan. A lighter candidate keeps the heaviest
                            // such weight in below, a heavier one keeps the lightest such weight
                            // in above, and an exact match sets both and stops the scan. For
                            // example, target 300 with weights 100, 200 and 500 gives below 200
                            // and above 500.
                            var above: Weight? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as FontEntry).weight
                                val candidateValue = candidate.value
                                if (candidateValue < target) {
                                    if (below == null || candidateValue > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    if (candidateValue <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateValue < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                            // Lighter requests keep below when one exists and fall back to above
                            // only if none is lighter. With weights 200 and 500 and target 300,
                            // the entries of weight 200 are chosen.
                            if (below == null) {
                                below = above
                            }
                            // Every entry with the chosen weight is kept, so entries sharing that
                            // weight all stay in matches. Only the first of them is loaded later.
                            matches = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as FontEntry).weight == below) {
                                    matches.add(font)
                                }
                            }
                        } else {
                            val upper = Weight.UPPER_BOUND
                            if (weight.compareTo(upper) > 0) {
                                // heavier request: prefer the closest heavier weight, else the closest lighter one
                                var below: Weight? = null
                                var above: Weight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontEntry).weight
                                    val candidateValue = candidate.value
                                    if (candidateValue < target) {
                                        if (below == null || candidateValue > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateValue <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateValue < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                                // Heavier requests prefer above. Target 800 with weights 400 and
                                // 900 keeps the 900 entries. With only 400 available, above stays
                                // null and 400 is used.
                                if (above != null) {
                                    below = above
                                }
                                matches = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as FontEntry).weight == below) {
                                        matches.add(font)
                                    }
                                }
                            } else {
                                // request inside the bounds: search up to the upper bound first
                                var below: Weight? = null
                                var above: Weight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontEntry).weight
                                    // This first in-band search considers only weights at or under
                                    // UPPER_BOUND.
                                    if (candidate.value <= upper.value) {
                                        val candidateValue = candidate.value
                                        if (candidateValue < target) {
                                            if (below == null || candidateValue > below.value) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidateValue <= target) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || candidateValue < above.value) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                // Inside the bounds, the nearest heavier weight wins over the
                                // nearest lighter one. An exact match sets both to the same
                                // weight, so it wins either way.
                                if (above != null) {
                                    below = above
                                }
                                matches = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as FontEntry).weight == below) {
                                        matches.add(font)
                                    }
                                }
                                // When no weight at or under UPPER_BOUND matched, a second scan
                                // runs over weights at or above UPPER_BOUND. It again prefers
                                // above over below.
                                if (matches.isEmpty()) {
                                    val lower = Weight.UPPER_BOUND
                                    var belowOutside: Weight? = null
                                    var aboveOutside: Weight? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as FontEntry).weight
                                        if (lower == null || candidate.value >= lower.value) {
                                            val candidateValue = candidate.value
                                            if (candidateValue < target) {
                                                if (belowOutside == null || candidateValue > belowOutside.value) {
                                                    belowOutside = candidate
                                                }
                                            } else {
                                                if (candidateValue <= target) {
                                                    belowOutside = candidate
                                                    aboveOutside = belowOutside
                                                    break
                                                }
                                                if (aboveOutside == null || candidateValue < aboveOutside.value) {
                                                    aboveOutside = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (aboveOutside != null) {
                                        belowOutside = aboveOutside
                                    }
                                    matches = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as FontEntry).weight == belowOutside) {
                                            matches.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first match is loaded. With an empty font list, matches stays empty
                    // and the request goes straight to the fallback.
                    val cache = loader.cache
                    val pair: Pair<List<Any?>?, Any?>
                    if (matches.size > 0) {
                        val font = matches[0] as FontEntry
                        var loaded: Any?
                        val cached = synchronized(cache.d as SyncLock) {
                            val key = CacheKey(font)
                            var entry = (cache.b as LruMap).get(key) as CachedResult?
                            if (entry == null) {
                                entry = (cache.c as PermanentMap).get(key) as CachedResult?
                            }
                            entry
                        }
                        if (cached != null) {
                            loaded = cached.value
                        } else {
                            // The platform load runs outside the lock, so a slow load does not
                            // hold up other lookups. Any Exception it throws is replaced by the
                            // fallback typeface for the request.
                            loaded = try {
                                platformLoader.load(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            val key = CacheKey(font)
                            synchronized(cache.d as SyncLock) {
                                // A null load is stored in the PermanentMap, so that font is not
                                // loaded again. A real typeface goes to the LruMap.
                                if (loaded == null) {
                                    (cache.c as PermanentMap).put(key, CachedResult(null))
                                } else {
                                    (cache.b as LruMap).put(key, CachedResult(loaded))
                                }
                            }
                        }
                        // A null typeface, whether freshly loaded or cached, is replaced by the
                        // fallback before the synthesis, weight and style adjustment is applied.
                        val typeface = loaded ?: fallback.invoke(request)
                        val adjusted = TypefaceWeightAdjuster.adjust(request.synthesis, typeface, font, request.fontWeight, request.fontStyle)
                        pair = Pair(null, adjusted)
                    } else {
                        // With no matching font, the fallback typeface is used as is, without
                        // adjustment.
                        val typeface = fallback.invoke(request)
                        pair = Pair(null, typeface)
                    }
                    val pending = pair.first
                    val typeface = pair.second
                    // A null pending part yields an ImmediateTypefaceResult wrapping the typeface
                    // chosen above.
                    if (pending == null) {
                        result = ImmediateTypefaceResult(typeface, true)
                    } else {
                        val loaderCache = loader.cache
                        val load = AsyncFontListLoader(pending, typeface, request, loaderCache, onAsyncResult, platformLoader)
                        CoroutineLauncher.launch(loader.scope, null, LaunchMode.UNDISPATCHED, DispatchSuspendLambda(load, null, 20), 1)
                        result = AsyncTypefaceResult(load)
                    }
                }
                // Reached for families that are not FontListFamily. A null or DefaultFontFamily
                // uses the platform default, a NamedFontFamily is created by name, and any other
                // family type throws IllegalStateException. Note that createDefault takes style
                // before weight, while createNamed takes weight before style.
                if (result == null) {
                    val typefaces = resolver.typefaceSource.adapter as PlatformTypefaces
                    val requestFamily = request.fontFamily
                    val style = request.fontStyle
                    val weight = request.fontWeight
                    val platformResult: ImmediateTypefaceResult?
                    if (requestFamily != null && requestFamily !is DefaultFontFamily) {
                        if (requestFamily !is NamedFontFamily) {
                            platformResult = null
                        } else {
                            platformResult = ImmediateTypefaceResult(typefaces.createNamed(requestFamily, weight, style), true)
                        }
                    } else {
                        platformResult = ImmediateTypefaceResult(typefaces.createDefault(style, weight), true)
                    }
                    if (platformResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                result
            }
            17 -> PlacesClientKt.a(context as Function1<*, *>, payload as SearchCallback, arg as SearchByTextRequest.Builder)
            16 -> {
                val lifecycle = context as Lifecycle
                val observer = payload as LifecycleEventObserver
                arg as EffectScope
                // Adds the observer to the lifecycle, then returns an ObserverRemover holding the
                // same lifecycle and observer.
                lifecycle.addObserver(observer)
                ObserverRemover(2, lifecycle, observer)
            }
            15 -> {
                val state = context as LauncherState
                val launcher = payload as LauncherHandle
                arg as EffectScope
                // Stores the launcher on the state so later calls through the state can reach it,
                // then returns an EffectDisposer for that state.
                state.launcher = launcher
                EffectDisposer(state, 3)
            }
            14 -> {
                val state = context as LauncherState
                val onResult = payload as Function1<Any?, Any?>
                val granted = arg as Boolean
                // The status is refreshed before onResult runs, so the callback already sees the
                // new status value.
                val status = state.currentStatus()
                state.status.value = status
                onResult.invoke(granted)
                Unit
            }
            13 -> {
                val state = context as FacilitiesLoadedState
                val viewModel = payload as FacilitiesViewModel
                val scope = arg as LazyListScope
                val facilities = state.facilities
                val size = facilities.size
                val contentType = ListContentType(facilities, 5)
                val content = FacilityRowContent(facilities, viewModel, 0)
                // Emits one lazy item per facility with null keys, so items are tracked by
                // position. The content type and the row content both read the same facilities
                // list.
                scope.items(size, null, contentType, ComposableLambdaHolder(content, true, 802480018))
                Unit
            }
            12 -> {
                val view = context as View
                val fragment = payload as ActivateAccountFidelityFragment
                val event = arg as SerializableUiState
                // Each state gets one reaction. Idle navigates to confirmation, Ready shows the
                // missing-consent text, Completed reports success and leaves, PhoneValidated moves
                // on to phone verification, and ErrorState shows its own message. Any other state
                // does nothing.
                when (event) {
                    is Idle -> {
                        // Navigation runs only when FragmentChecks.isNavigable passes for the
                        // fragment.
                        if (FragmentChecks.isNavigable(fragment)) {
                            val action = ActionOnlyNavDirections(R.id.navigate_to_confirm)
                            NavigationHelpersKt.navController(fragment).navigate(action)
                        }
                    }
                    is Ready -> {
                        val text = view.context.resources.getText(R.string.register_missing_consent_fidelity_policy)
                        SnackbarHelper.make(view, text, -1).show()
                    }
                    is Completed -> {
                        val pairs = arrayOf(Pair("ACTIVATE_LOYALTY_FIDELITY_RESULT_VALUE", true))
                        // The result is set before popping the back stack, so the screen
                        // underneath receives true under the result key.
                        FragmentResultUtils.setFragmentResult(BundleFactory.bundleOf(pairs), fragment, "ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY")
                        NavigationHelpersKt.navController(fragment).popBackStack()
                    }
                    is PhoneValidated -> {
                        val registrationInfos = event.registrationInfos
                        // The registration details are saved to the view model before navigating,
                        // so they are already stored when the verification result arrives.
                        fragment.viewModel().updateRegistrationInfos(registrationInfos)
                        if (FragmentChecks.isNavigable(fragment)) {
                            // The listener for the verification result is registered before
                            // navigating, so a result sent back by the next screen has a receiver.
                            FragmentResultUtils.setFragmentResultListener(fragment, "ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_KEY", ActivateAccountCallback(fragment, 1))
                            val customerRef = event.prospectRef
                            val phoneNumber = event.phoneNumber
                            val favoriteRestaurantRef = registrationInfos.favoriteRestaurantRef
                            // The program ids are converted to an IntArray for the navigation
                            // action.
                            val programIds = CollectionUtils2.toIntArray(registrationInfos.programsId)
                            val smsNewsletter = registrationInfos.smsNewsletter
                            val emailNewsletter = registrationInfos.emailNewsletter
                            val action = NavigateToVerifyPhoneAction(customerRef, phoneNumber, favoriteRestaurantRef, programIds, smsNewsletter, emailNewsletter)
                            // Navigability is checked again right before navigating.
                            if (FragmentChecks.isNavigable(fragment)) {
                                NavigationHelpersKt.navController(fragment).navigate(action)
                            }
                        }
                    }
                    is ErrorState -> {
                        SnackbarHelper.make(view, event.message, -1).show()
                    }
                    else -> {}
                }
                Unit
            }
            11 -> {
                val state = context as State<*>
                val pending = payload as ArrayList<*>
                val layout = arg as Placeable.PlacementScope
                val action = PlacementAction(0, pending)
                // placementActive is true only while the pending actions run, and is reset to
                // false right after.
                layout.placementActive = true
                action.invoke(layout)
                layout.placementActive = false
                state.value
                Unit
            }
            10 -> {
                val dispatcher = context as DispatcherBase
                val task = payload as androidx.room.e1_2
                val handler = dispatcher.handler
                // removeCallbacks on the Android Handler drops any queued posts of the task. It
                // does nothing if none are queued.
                handler.removeCallbacks(task)
                Unit
            }
            9 -> {
                val holder = context as ScreenHolder
                val spec = payload as ScreenSpec
                val map = arg as Map<String, Any>
                // Builds the entry from the holder, the restored map and the spec. The entry is
                // the branch's result.
                SaveableEntry(holder, map, spec)
            }
            8 -> {
                val entry = context as SaveableEntry
                val value = payload
                arg as EffectScope
                val registry = entry.registry
                // Registers the payload in the entry's registry, then returns an ObserverRemover
                // holding the entry and the same value.
                registry.register(value)
                ObserverRemover(1, entry, value)
            }
            7 -> {
                val handle = context as PendingHandle
                val request = payload as PendingRequest
                val event = arg as ResultEvent
                // Disposes any existing registration and clears the field, so a later call does
                // not dispose it again.
                val registration = handle.registration
                registration?.dispose()
                handle.registration = null
                val deferred = request.deferred
                // Completes the deferred with Unit and clears it, so waiters resume once and a
                // later call finds nothing to complete.
                deferred?.complete(Unit)
                request.deferred = null
                Unit
            }
            6 -> {
                val tabState = context as CustomTabState
                val returnPending = payload as MutableState<Boolean>
                val event = arg as Lifecycle.Event
                // Only ON_RESUME while a return is pending acts. The flag is cleared first, so a
                // second resume finds false and does nothing. For example: leave for a tab, come
                // back, onDismiss runs once, and any further resume is ignored.
                if (event == Lifecycle.Event.ON_RESUME && returnPending.value) {
                    returnPending.value = false
                    val value = tabState.pendingLink.value
                    var onDismiss: Function0<Any?>? = null
                    if (value != null) {
                        onDismiss = value.onDismiss
                    }
                    onDismiss?.invoke()
                    // The pending link is cleared only after its onDismiss has run. A null link
                    // skips the callback but is still cleared.
                    tabState.pendingLink.value = null
                }
                Unit
            }
            5 -> {
                val items = context as List<Any>
                val onItem = payload as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                val size = items.size
                val contentType = ListContentType(items, 0)
                val renderer = ListItemRenderer(0, items, onItem)
                // Emits one lazy item per element with null keys. Each item renders through
                // ListItemRenderer, which gets the list and onItem.
                scope.items(size, null, contentType, ComposableLambdaHolder(renderer, true, 802480018))
                Unit
            }
            4 -> {
                val owner = context as LifecycleOwner
                val viewModel = payload as CatalogDetailViewModel
                arg as EffectScope
                val observer = DetailLifecycleObserver(viewModel, 0)
                owner.lifecycle.addObserver(observer)
                ObserverRemover(0, owner, observer)
            }
            3 -> {
                val holder = context as ComposeViewHolder
                val cause = payload as Throwable?
                var other = arg as Throwable?
                synchronized(holder.stateLock) {
                    // Cause keeps priority, and the other throwable is attached to it as
                    // suppressed unless it is a CancellationException. When cause is null, the
                    // other throwable is dropped and closeCause becomes null.
                    if (cause != null) {
                        if (other != null) {
                            if (other is CancellationException) {
                                other = null
                            }
                            if (other != null) {
                                cause.addSuppressed(other)
                            }
                        }
                    }
                    holder.closeCause = cause
                    val stateFlow = holder.stateFlow
                    val shutDown = HolderState.ShutDown
                    // closeCause and the ShutDown state are set under the same stateLock, so code
                    // holding that lock sees both changes together.
                    stateFlow.updateState(null, shutDown)
                }
                Unit
            }
            2 -> {
                val target = context as CompositionTarget
                val layers = payload as LayerSet?
                (target as CompositionTargetImpl).recordRead(arg)
                layers?.add(arg)
                Unit
            }
            1 -> {
                val holder = payload as IdHolder
                val registry = context as CallbackRegistry
                val index = arg as Int
                val lineProvider = holder.lineProvider
                val slotCount = lineProvider.slotCount
                val span = lineProvider.spanOf(index)
                val constraints = holder.constraintsFor(0, span)
                // Creates the item at the index with offset 0 and the span the line provider
                // reports for that index. Its constraints come from the holder for that span.
                registry.createItem(index, 0, span, registry.itemConfig, constraints)
            }
            0 -> {
                val lineProvider = context as LineProvider
                val holder = payload as IdHolder
                // Pairs each item on the line with constraints for its slot range. For example,
                // firstIndex 10 with spans 1, 2 and 1 gives (10, constraints(0,1)), (11,
                // constraints(1,2)) and (12, constraints(3,1)), because offset adds up the earlier
                // spans.
                val line = lineProvider.lineAt(arg as Int)
                var itemIndex = line.firstIndex
                val spans = line.spans
                val size = spans.size
                val list = ArrayList<Any>(size)
                val count = spans.size
                var offset = 0
                while (i < count) {
                    val span = (spans[i] as ClusterIndexHolder).packedSpan.toInt()
                    val currentIndex = itemIndex
                    val constraints = holder.constraintsFor(offset, span)
                    val value = MeasureScopeLayoutValue(constraints)
                    list.add(Pair(currentIndex, value))
                    itemIndex++
                    offset += span
                    i++
                }
                list
            }
            else -> {
                val state = context as State<*>
                val item = payload as TrackedItem
                arg as EffectScope
                // Returns an ObserverRemover holding the state and the tracked item. No
                // registration happens in this branch.
                ObserverRemover(6, state, item)
            }
        }
    }

    /**
     * Fixes opcode 1 and swaps the argument order: the holder becomes payload and the registry
     * becomes context, which matches the casts in branch 1.
     */
    constructor(b: IdHolder, c1: CallbackRegistry) : this(1, c1, b)

}
