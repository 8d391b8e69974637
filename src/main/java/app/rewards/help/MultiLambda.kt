/*
 * Packs many unrelated two-argument callbacks into one function object, and kind picks the
 * behavior on every call. Arguments and result are untyped, so each branch casts first and second
 * to what it expects and fails on a mismatch. The branches fall into a few groups: composable
 * content driven by a composer, folds over coroutine context elements (joining to text, adding an
 * element, counting, finding and updating thread-bound elements), factories that build objects
 * from a DependencyScope, and data helpers for business hours, search filtering and scroll state.
 * The instance holds only kind, so nothing carries over between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rewards.help

import androidx.lifecycle.SavedStateHandle
import callbacks.EmptyHandlers
import catalog.CategoryEntry
import app.cart.action.ProductEntry
import collect.ListBuilders
import collect.ListUtils
import com.md.mcdonalds.gomcdo.R
import common.LoadingViews
import common.ScopeExtensions
import components.AppComponents
import components.SwitchCallbacks
import composable.ComposableBlock
import coroutines.ThreadBoundElement
import app.diagnostics.DependencyScope
import dialogs.DialogViews
import app.base.BaseUiEvent as UiEvent
import fr.rallelix.mcdplus.data.restaurant.BusinessHoursParser
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import app.coroutine.tasks.Orientation
import java.time.DayOfWeek
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import layouts.Gaps
import material.IconViews
import material.TextStyleLocals
import material.TextStyles
import material.TextViews
import popups.ConfirmPopupEvent
import popups.InfoPopupEvent
import profile.ProfileViews
import promo.PromoViews
import runtime.ComposeOps
import androidx.compose.runtime.Composer
import runtime.ComposerCore
import runtime.SlotMarker
import search.SearchEntry
import settings.SettingsViews
import sheets.SheetContent
import storage.LocalStorage
import text.TextUtils
import textfield.ScrollerPosition
import theme.Spacing
import theme.Spacings
import threadcontext.ThreadStateHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import uikit.Dimens
import uikit.Loaders
import app.ui3.Resources
import uikit.Spacers
import uikit.Toolbars
import viewmodel.SavedStateViewModel
import app.ui3.DrawableResources

/**
 * kind selects the branch on every call; any value not matched by a case, including one above 28,
 * goes to the else branch, which only skips its composer group.
 */
class MultiLambda(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first parameter is discarded, so the object behaves exactly like one built from kind
     * alone.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The parser is not stored; passing it only selects kind 14, whose branch calls
     * BusinessHoursParser.parseTime directly.
     */
    constructor(parser: BusinessHoursParser) : this(14)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // Branches of this shape run one composable with the composer taken from first and
                // flags from ComposeOps.updateChangedFlags(1), ignore second, and return Unit.
                ExchangeContent.exchangeHeader(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            1 -> {
                LoadingViews.loadingView(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            2 -> {
                // Folds a context into comma-separated text: an empty acc starts with the
                // element's text, otherwise the element is appended after ", ", so elements A then
                // B starting from "" give "A, B".
                val acc = first as String
                val element = second as CoroutineContext.Element
                if (acc.length == 0) element.toString() else "$acc, $element"
            }

            3 -> {
                // adds the element to the context, keeping the continuation interceptor last
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // Any element with the same key is removed first, so adding a key that is already
                // present replaces the old element instead of duplicating it; if nothing else
                // remains, result stays the bare element.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }

            // Increments an Int counter; second is ignored, and a non-Int first fails the cast.
            4 ->
                (first as Int) + 1

            5 -> {
                // Only info and confirm popup events get a sheet. Each sheet receives close so it
                // can dismiss itself, and any other event yields null.
                val event = first as UiEvent
                val close = second as Function0<*>
                if (event is InfoPopupEvent) {
                    ComposableBlock(SheetContent(15, close), true, -508878131)
                } else if (event is ConfirmPopupEvent) {
                    ComposableBlock(SheetContent(16, close), true, -763986620)
                } else {
                    null
                }
            }

            6 -> {
                DialogViews.dialogContent(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            7 -> {
                PromoViews.promoContent(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            8 -> {
                SettingsViews.settingsHeader(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            9 -> {
                SettingsViews.settingsFooter(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            10 -> {
                // Looks up the SavedStateHandle in the dependency scope with two null arguments
                // and wraps it in a new view model on each call.
                val scope = first as DependencyScope
                SavedStateViewModel(scope.get(SavedStateHandle::class, null, null) as SavedStateHandle)
            }

            11 -> {
                // counts the thread context elements
                val element = second as CoroutineContext.Element
                // The accumulator is 0 before any match, the single matching element after one
                // match, and an Int count from two matches on. Starting at 0 with T1, X, T2, T3 (X
                // not thread-bound) it goes 0, T1, T1, 2, 3. When the accumulator is an element,
                // the failed Int cast defaults to 1, so the next match gives 2.
                var result = first
                if (element is ThreadBoundElement) {
                    val count = first as? Int
                    val intValue = count ?: 1
                    result = if (intValue == 0) element else intValue + 1
                }
                result
            }

            12 -> {
                // finds the first thread context element
                var found = first as ThreadBoundElement?
                val element = second as CoroutineContext.Element
                // Once an element is held it is kept, so later thread-bound elements never replace
                // the first one.
                if (found == null) {
                    found = if (element is ThreadBoundElement) element else null
                }
                found
            }

            13 -> {
                // updates each thread context element and records its previous state
                val state = first as ThreadStateHolder
                val element = second as CoroutineContext.Element
                if (element is ThreadBoundElement) {
                    // Each thread-bound element gets the coroutine context, and the value it
                    // returns is stored at the same index as the element, so values[i] belongs to
                    // elements[i].
                    val value = element.updateThreadContext(state.context)
                    val values = state.values
                    val index = state.index
                    values[index] = value
                    val elements = state.elements
                    // index advances once per thread-bound element. Both arrays need a slot for
                    // every such element visited, or the write fails with an index error.
                    state.index = index + 1
                    elements[index] = element
                }
                state
            }

            14 -> {
                val dayIndex = first as Int
                val time = second as String
                // splits the day's hours on '-' into opening/closing pairs
                if (time.length != 0 && time.length != 1) {
                    var str = TextUtils.split(time, arrayOf("-"), 6)
                    val hours = ArrayList<DayBusinessHour>()
                    while (!str.isEmpty()) {
                        // dayIndex is zero-based: 0 maps to MONDAY and 6 to SUNDAY, and
                        // DayOfWeek.of throws for results outside 1..7.
                        val day = DayOfWeek.of(dayIndex + 1)
                        // Each round reads parts 0 and 1 as one opening and closing time and then
                        // drops them, so four parts give two DayBusinessHour entries. Parts must
                        // come in pairs because str[1] is read every round.
                        val opening = BusinessHoursParser.parseTime(str[0] as String, day)
                        val closing = BusinessHoursParser.parseTime(str[1] as String, day)
                        hours.add(DayBusinessHour(opening, closing))
                        str = ListUtils.drop(2, str)
                    }
                    hours
                } else {
                    emptyList<DayBusinessHour>()
                }
            }

            15 -> {
                val entry = first as SearchEntry?
                val query = second as CharSequence?
                if (query == null || TextUtils.isBlank(query)) true else if (entry is ProductEntry) {
                    TextUtils.contains(entry.details.label, query, true)
                } else if (entry is CategoryEntry) {
                    TextUtils.contains(entry.details.label, query, true)
                } else {
                    false
                }
            }

            16 -> {
                // first is ignored; the result is [offset as a Float, whether the orientation is
                // Vertical].
                val position = second as ScrollerPosition
                ListBuilders.listOf(
                    position.offset.floatValue(),
                    (position.orientation.value as Orientation) == Orientation.Vertical
                )
            }

            17 -> {
                Toolbars.toolbarContent(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            18 -> {
                ProfileViews.profileHeader(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            19 -> {
                ProfileViews.profileContent(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            20 -> {
                val composer = first as ComposerCore
                val changed = second as Int
                // The composer runs or skips this group based on two bits of changed: changed = 2
                // passes false and 0, while changed = 3 passes true and 1. The body draws an
                // identifier icon, a small spacer and the label text in bodyStyle.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconViews.icon(DrawableResources.painter(R.drawable.ic_identifier, composer, 0), null, null, 0L, composer, 56, 12)
                    Spacers.space(Dimens.dimension(composer, R.dimen.small), composer, 0)
                    TextViews.text(
                        Resources.string(composer, R.string.my_identifier), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, (composer.consume(TextStyleLocals.local) as TextStyles).bodyStyle,
                        composer, 0, 0, 65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                Loaders.loaderContent(first as Composer, ComposeOps.updateChangedFlags(1))
                Unit
            }

            22 -> {
                val scope = first as DependencyScope
                LocalStorage(ScopeExtensions.appContext(scope))
            }

            23 -> {
                val composer = first as ComposerCore
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconViews.icon(
                        DrawableResources.painter(R.drawable.ic_close_24, composer, 0),
                        Resources.string(composer, R.string.close), null, 0L, composer, 8, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                val composer = first as ComposerCore
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Horizontal padding is read from the spacing composition local, so the gap
                    // follows the current spacing values.
                    val horizontal = (composer.consume(Spacings.local) as Spacing).horizontalPadding
                    Gaps.gap(Modifier.padding(horizontal), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            25 -> {
                val composer = first as ComposerCore
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The callback is created only while the slot is still empty, on first
                    // composition, and the same instance is reused on recompositions, so
                    // switchControl sees a stable reference. Kinds 25 to 28 differ only in the
                    // callback type, the first switchControl argument and the trailing numbers.
                    var value = composer.rememberedValue()
                    if (value === SlotMarker.empty) {
                        value = SwitchCallbacks(1)
                        composer.updateRememberedValue(value)
                    }
                    AppComponents.switchControl(true, false, value as Function1<*, *>, composer, 390, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val composer = first as ComposerCore
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var value = composer.rememberedValue()
                    if (value === SlotMarker.empty) {
                        value = SwitchCallbacks(0)
                        composer.updateRememberedValue(value)
                    }
                    AppComponents.switchControl(false, false, value as Function1<*, *>, composer, 390, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val composer = first as ComposerCore
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var value = composer.rememberedValue()
                    if (value === SlotMarker.empty) {
                        value = EmptyHandlers(29)
                        composer.updateRememberedValue(value)
                    }
                    AppComponents.switchControl(true, false, value as Function1<*, *>, composer, 438, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val composer = first as ComposerCore
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var value = composer.rememberedValue()
                    if (value === SlotMarker.empty) {
                        value = EmptyHandlers(28)
                        composer.updateRememberedValue(value)
                    }
                    AppComponents.switchControl(false, false, value as Function1<*, *>, composer, 438, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = first as ComposerCore
                val changed = second as Int
                // Unmatched kinds emit nothing and only skip the group when shouldExecute
                // declines.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
