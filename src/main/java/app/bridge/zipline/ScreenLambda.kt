/*
 * A function object carries three captured values and an integer kind, and invoke casts those
 * values and its one argument to the types that kind expects before it runs one behaviour. The
 * behaviours build lazy list content for addresses, orders, cart items, payment options, slots and
 * filters. Others pass UI events to callbacks, run key commands and undo in a text field, draw a
 * text field's highlights and paragraph, and register saveable keys. Short kinds run inline in the
 * when block, and longer ones go to private methods that read the same captured fields. If the
 * captured values do not match the kind, the first cast throws ClassCastException, so each creator
 * must pair its values with the right kind.
 */
package app.bridge.zipline

import account.AccountScreenLambda
import app.account.personaldata.NavigateToPersonalDataDetails
import app.account.personaldata.OpenPersonalDataLink
import account.PersonalDataLink
import accountroutes.AccountRoute
import addressitems.SavedAddressItemLambda
import app.deliveryaddress.AddressState
import app.deliveryaddress.AutocompleteAddress2
import app.deliveryaddress.EmptyResultsState
import app.deliveryaddress.LoadedAddressState
import app.deliveryaddress.SavedAddress
import addressui.AddressListComposables

import android.content.Context
import android.os.Build
import android.support.v4.media.session.a_2

import androidx.compose.foundation.d0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.datastore.core.SimpleActor
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import browser.ExternalLinks
import callbacks.DismissCallback
import zipline.SerializedEvent
import app.delivery.nav.NavigateToCatalogDetail
import collectionhelpers.CollectionHelpers

import coil3.request.NullRequestDataException

import com.google.crypto.tink.internal.k0_2
import com.md.mcdonalds.gomcdo.R

import androidx.compose.runtime.internal.ComposableLambda
import contenttypes.IndexedContentType
import contextmenu.ContextMenuComponent
import contextmenu.ContextMenuData
import contextmenu.ContextMenuState
import contextmenu.RemoteActionMenuItem
import contextmenu.SeparatorMenuItem
import contextmenu.TextMenuItem
import drawing.DrawingScope
import drawing.FillStyle
import editops.EditRangeLambda
import app.catalog.detail.CallbackAdapter
import effects.FilterListState
import effects.ObserverDisposer
import app.base.BaseUiEvent as UiEvent

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot

import graphics.DrawCanvas
import graphics.DrawColor
import graphics.DrawShadow
import helpers.FragmentChecks
import helpers.NavControllers
import helpers.RectBuilders
import imagestate.ErrorState
import imagestate.LoadingState
import imagestate.PainterState
import listitems.HeaderContentLambda
import app.delivery.ui.ItemContentLambda
import listitems.ItemContentType
import app.loyalty2.ActionStart
import app.loyalty.offer.CloseEvent
import app.loyalty2.LoyaltyErrorHandler
import app.loyalty2.NavigateToLoyaltyProduct
import app.loyalty2.RewardRedeemLambda
import loyaltynav.LoyaltyHomeDirections
import menubuilder.MenuBuilder
import menubuilder.MenuEntry
import menuitems.IconLambda
import menuitems.ItemClickAction
import menuitems.RemoteActionItems
import menulabels.LabelLambda
import nav.HostNavigationController
import nav.NavigationGraphBuilder
import navscreens.AllergenesScreens
import navscreens.NavGraphRoutes
import app.order.geofencing.GoToLocationSettings
import app.order.geofencing.NotificationChangedEvent
import app.order.geofencing.NotificationRequestEvent
import observers.StateObserver
import app.navigation3.NavigateToDorneVexLogin
import app.navigation3.NavigateToNextStep
import app.navigation3.OrderPaymentSelectionState
import orderpayment.PaymentProcessed
import orderpayment.ProcessPaidHceOrders
import app.order.recap.OrderRecapText
import app.order.history.OrderHistoryItemLambda
import app.order.history.OrdersHistoryComposables
import app.order.history.OrdersHistoryErrorHandler
import app.order.history.OrdersHistoryViewState
import painting.ImagePainter
import paymentbanners.RegisteredInstrumentsLambda
import paymenterrors.PaymentFailed
import paymentmethods.GroupSelectionLambda
import paymentmethods.InstrumentSelectionLambda
import app.payment.ui.PaymentMethodsScreens
import paymentoptions.EmptyOptions
import app.cart.ui.ListDataSource
import rows.RowItemLambda
import app.cart.ui.Success
import androidx.compose.runtime.State
import runtime.EffectScope
import runtime.ListItemType
import androidx.compose.runtime.MutableState
import app.ui.actions.MapWrapper
import saveable.RegistryDisposer
import saveable.RegistryEntry
import selection.PreparedSelection
import slotheader.SlotDayHeader
import slotlist.SlotListComposables
import textfield.CallbackWrapper
import textfield.FieldState
import textfield.KeyCommand
import textfield.KeyInputHandler
import textinput.CommitText
import textinput.EditApplier
import textinput.InputSession
import textinput.OffsetTranslator
import textinput.TextInputValue
import textlayout.ParagraphBlock
import textlayout.SpanAttributes
import textlayout.StyledRange
import textlayout.TextRangeValue
import textstyle.Decoration
import textstyle.UnspecifiedForeground
import app.events3.UiState
import app.payment.editcard.LoadedState

import java.time.Month
import java.util.AbstractList

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

import androidx.compose.runtime.internal.composableLambdaInstance
/**
 * Function object whose body is chosen by [kind]; [first], [second] and [third] hold the captured values.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Secondary constructor for key registration. It stores entry as second and key as third, the
     * reverse of the parameter order, and sets kind to 28, so invoke routes to registerKey.
     */
    constructor(holder: MapWrapper, key: Any?, entry: RegistryEntry) : this(holder, entry, key, 28)

    /**
     * Registers entry under key in the holder's registries; the argument p1 is ignored. require
     * throws IllegalArgumentException, with the key in its message, when the key is already
     * present, so a key can be registered only once while its entry stays in the map.
     */
    private fun registerKey(p1: Any?): Any {
        val holder = first as MapWrapper
        val entry = second as RegistryEntry
        val registries = holder.registries
        val key = third
        require(!registries.containsKey(key)) { "Key $key was used multiple times " }
        // Any saved state under the same key is dropped before the entry is put, so afterwards the
        // key is present in registries and absent from savedStates.
        holder.savedStates.remove(key)
        registries.put(key, entry)
        // The caller gets back a RegistryDisposer built from the same holder, key and entry,
        // rather than Unit.
        return RegistryDisposer(holder, key, entry, 0)
    }

    /**
     * Adds two composable destinations to the given navigation graph builder. "trustedDevices"
     * gets a screen built from the nav controller and onBack. "trustedDevicesDeletion" gets a
     * screen built from onDeleted and the nav controller. Both are added through
     * addComposableDefault with the same trailing argument, and the method returns Unit.
     */
    private fun buildNavGraph(p1: Any?): Any {
        val navController = first as HostNavigationController
        val onBack = second as () -> Any?
        val onDeleted = third as () -> Any?
        val builder = p1 as NavigationGraphBuilder
        AccountRoute.values()
        val listScreen = AccountScreenLambda(navController, onBack)
        NavGraphRoutes.addComposableDefault(builder, "trustedDevices", null, composableLambdaInstance(-867965446, true, listScreen), 254)
        val deletionScreen = AccountScreenLambda(2, onDeleted, navController)
        NavGraphRoutes.addComposableDefault(builder, "trustedDevicesDeletion", null, composableLambdaInstance(621547427, true, deletionScreen), 254)
        return Unit
    }

    /**
     * Fills a context menu builder from menuData.components in list order. Text items become
     * clickable entries, and separators append MenuEntry.SEPARATOR. Remote action items are added
     * only on Android P (API 28) and later, and any other component type is skipped. An empty
     * components list leaves the builder unchanged.
     */
    private fun applyServiceActions(p1: Any?): Any {
        val menuData = first as ContextMenuData
        val context = second as Context
        val menuState = third as ContextMenuState
        val builder = p1 as MenuBuilder
        val components = menuData.components
        val size = components.size
        for (i in 0..<size) {
            val component = components[i] as ContextMenuComponent
            if (component is TextMenuItem) {
                val label = LabelLambda(component, 7)
                // Android never assigns 0 as a resource id, so a leadingIconRes of 0 gives the
                // entry a null icon instead of a composable icon lambda.
                val icon = if (component.leadingIconRes == 0) {
                    null
                } else {
                    composableLambdaInstance(-1930700965, true, IconLambda(component, 0))
                }
                // The click action is built from the component and the shared menu state, so every
                // text entry reports clicks through the same ContextMenuState.
                MenuBuilder.addItemDefault(builder, label, icon, ItemClickAction(0, component, menuState), 6)
            } else if (component is RemoteActionMenuItem) {
                // Below API 28, remote action items are skipped, so on older devices the menu can
                // end up with fewer entries than there are components.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    RemoteActionItems.addRemoteAction(builder, context, component)
                }
            } else if (component is SeparatorMenuItem) {
                builder.entries.add(MenuEntry.SEPARATOR)
            }
        }
        return Unit
    }

    /**
     * Emits lazy list content for an address picker. EmptyResultsState yields ten placeholder
     * items. LoadedAddressState yields a header, a spacer, the saved addresses and then the
     * autocomplete addresses. Any other AddressState subtype throws NoWhenBranchMatchedException,
     * so a new subtype needs its own branch here.
     */
    private fun buildItemList(p1: Any?): Any {
        val addressState = first as AddressState
        val onAddressClick = second as (Any?) -> Any?
        val onHeaderAction = third as (Any?) -> Any?
        val scope = p1 as LazyListScope
        if (addressState is EmptyResultsState) {
            scope.items(10, itemContent = AddressListComposables.placeholderItem)
        } else {
            if (addressState !is LoadedAddressState) {
                throw NoWhenBranchMatchedException()
            }
            val suggestions = addressState.suggestions
            scope.item(content = composableLambdaInstance(-1639860287, true, HeaderContentLambda(26, addressState, onHeaderAction)))
            scope.item(content = AddressListComposables.sectionSpacer)
            // Suggestions are split by type into two lists, and each list keeps the original
            // relative order. Example: suggestions [S1, A1, S2, A2] give saved [S1, S2] and
            // autocomplete [A1, A2], so both saved addresses show before any autocomplete one. A
            // suggestion that is neither type is not shown at all.
            val savedAddresses = ArrayList<Any?>()
            for (next in suggestions) {
                if (next is SavedAddress) {
                    savedAddresses.add(next)
                }
            }
            val size = savedAddresses.size
            scope.items(
                size,
                null,
                IndexedContentType(5, savedAddresses),
                composableLambdaInstance(802480018, true, SavedAddressItemLambda(savedAddresses, onAddressClick, 5))
            )
            val autocompleteAddresses = ArrayList<Any?>()
            for (next2 in suggestions) {
                if (next2 is AutocompleteAddress2) {
                    autocompleteAddresses.add(next2)
                }
            }
            val size2 = autocompleteAddresses.size
            scope.items(
                size2,
                null,
                IndexedContentType(6, autocompleteAddresses),
                composableLambdaInstance(802480018, true, RowItemLambda(autocompleteAddresses, addressState, onAddressClick, 1))
            )
        }
        return Unit
    }

    /**
     * Starts observing liveData for the lifecycle owner, with a StateObserver that targets the
     * captured state. It returns an ObserverDisposer holding this exact liveData and observer
     * pair, so the caller keeps a handle on this registration.
     */
    private fun observeLiveData(p1: Any?): Any {
        val liveData = first as LiveData<Any?>
        val lifecycleOwner = second as LifecycleOwner
        val state = third as MutableState<Any?>
        val observer = StateObserver(state, 3)
        liveData.observe(lifecycleOwner, observer)
        return ObserverDisposer(8, liveData, observer)
    }

    /**
     * Emits slot list content for the month currently held in mutableMonthState. A month with no
     * key in the map gets an empty list and shows the no-slots item. The type of the first slot
     * decides the layout of the whole month. Workshop slots get a header per day followed by that
     * day's slots, and other slots get one item per day group.
     */
    private fun buildSlotList(p1: Any?): Any {
        val animationSlotsByMonth = first as Map<Month, List<*>>
        val onChooseSlot = second as (Any?) -> Any?
        val mutableMonthState = third as State<*>
        val scope = p1 as LazyListScope
        // The state's value is cast to a non-null Month, so it must hold a month when this runs; a
        // null value makes the cast throw.
        val animationSlots =
            animationSlotsByMonth.getOrDefault(mutableMonthState.value as Month, emptyList<Any?>())
        if (animationSlots.isEmpty()) {
            scope.item(content = SlotListComposables.noSlotsAvailable)
        } else if ((animationSlots[0] as AnimationSlot) is WorkshopSlot) {
            val workshopSlotsByDay = SlotListComposables.groupSlotsByDay(animationSlots).map { daySlots ->
                daySlots.filterIsInstance<WorkshopSlot>()
            }
            // Example: three day groups holding 2, 0 and 4 workshop slots give header, 2 rows,
            // header, header, 4 rows. A day whose slots are all filtered out still gets its
            // header.
            workshopSlotsByDay.forEachIndexed { index, daySlots ->
                val day = SlotDayHeader(index, daySlots, 0)
                scope.item(content = composableLambdaInstance(-1511240200, true, day))
                val size = daySlots.size
                val contentType = ItemContentType(daySlots, 10)
                val itemContent = ItemContentLambda(4, daySlots, onChooseSlot)
                scope.items(size, null, contentType, composableLambdaInstance(802480018, true, itemContent))
            }
        } else {
            // In this branch each day group becomes a single list item, rather than a header
            // followed by rows.
            val slotsByDay = SlotListComposables.groupSlotsByDay(animationSlots)
            val size = slotsByDay.size
            val contentType = ItemContentType(slotsByDay, 9)
            val itemContent = ItemContentLambda(3, slotsByDay, onChooseSlot)
            scope.items(size, null, contentType, composableLambdaInstance(2039820996, true, itemContent))
        }
        return Unit
    }

    /**
     * Picks the behaviour for kind and returns its result. Most kinds return Unit, kinds 2 to 6
     * return whatever their helper returns, 10 returns a StyledRange and 21 returns a
     * PainterState. Kinds 24 and 28 return disposer objects. The argument p1 is cast differently
     * per kind, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val endpoint = this.first as PoiCompanion
                val call = this.second as SerializedEvent
                val callbackCall = p1 as SerializedEvent
                val listener = endpoint.listener
                CollectionHelpers.toSet(callbackCall.serviceNames)
                Unit
            }

            // Maps notification and location UI events to callbacks. NotificationChangedEvent
            // passes its isEnabled value on, the request and settings events call their
            // no-argument callbacks, and any other event is ignored.
            1 -> {
                val onNotificationChanged = this.first as (Any?) -> Any?
                val onNotificationRequest = this.second as () -> Any?
                val onLocationSettings = this.third as () -> Any?
                val event = p1 as UiEvent
                if (event is NotificationChangedEvent) {
                    onNotificationChanged(event.isEnabled)
                } else if (event is NotificationRequestEvent) {
                    onNotificationRequest()
                } else if (event is GoToLocationSettings) {
                    onLocationSettings()
                }
                Unit
            }

            // Kinds 2 to 6 only cast the captured values and the argument and pass them, in the
            // same order, to static helpers. The casts fix which types each of these kinds must be
            // built with.
            2 -> SimpleActor.a(
                this.first as Function1<*, *>,
                this.second as SimpleActor<*>,
                this.third as Function2<*, *, *>,
                p1 as Throwable?
            )

            3 -> Transformations.a(
                this.first as Function1<*, *>,
                this.second as Ref.ObjectRef<*>,
                this.third as MediatorLiveData<*>,
                p1
            )

            4 -> LifecycleEffectKt.o(
                this.first as LifecycleOwner,
                this.second as Lifecycle.Event,
                this.third as MutableState<*>,
                p1 as EffectScope
            )

            5 -> LifecycleEffectKt.p(
                this.first as LifecycleOwner,
                this.second as LifecycleStartStopEffectScope,
                this.third as Function1<*, *>,
                p1 as EffectScope
            )

            6 -> LifecycleEffectKt.l(
                this.first as LifecycleOwner,
                this.second as LifecycleResumePauseEffectScope,
                this.third as Function1<*, *>,
                p1 as EffectScope
            )

            // Handles loyalty UI states for a fragment. The lazy error handler is resolved on
            // every call, before the state is inspected, so it is initialised even for ActionStart
            // and CloseEvent.
            7 -> {
                val fragment = this.first as Fragment
                val onClose = this.second as () -> Any?
                val exchangeInputState = p1 as UiState
                val errorHandler = (this.third as Lazy<*>).value as LoyaltyErrorHandler
                if (exchangeInputState is NavigateToLoyaltyProduct) {
                    // Navigation runs only when FragmentChecks.canNavigate allows it; otherwise
                    // the NavigateToLoyaltyProduct state is dropped without a retry.
                    if (FragmentChecks.canNavigate(fragment)) {
                        // Pops back to loyaltyFragment with inclusive set to false, which keeps
                        // that destination on the stack, before the next destination is pushed.
                        NavControllers.find(fragment).popBackStack(R.id.loyaltyFragment, false)
                        val catalogRef = exchangeInputState.catalogRef
                        val menuLoyalty = exchangeInputState.menuLoyalty
                        val reward = exchangeInputState.reward
                        val productLoyalty = exchangeInputState.productLoyalty
                        // Targets are tried in this order: catalogRef, then productLoyalty, then
                        // menuLoyalty, then the loyalty home. Example: when catalogRef and
                        // productLoyalty are both set, only the catalog detail is opened. A null
                        // categoryRef is passed on as an empty string.
                        if (catalogRef != null) {
                            NavControllers.find(fragment)
                                .navigate(NavigateToCatalogDetail(reward, catalogRef, "loyalty", exchangeInputState.categoryRef ?: ""))
                        } else if (productLoyalty != null) {
                            val navController = NavControllers.find(fragment)
                            // Product and menu rewards go through the error handler's launch with
                            // a RewardRedeemLambda, not through direct navigation. The two
                            // branches build it the same way, and only the loyalty item passed in
                            // differs.
                            errorHandler.launch(RewardRedeemLambda(errorHandler, navController, productLoyalty, reward, null, 1))
                        } else if (menuLoyalty != null) {
                            val navController = NavControllers.find(fragment)
                            errorHandler.launch(RewardRedeemLambda(errorHandler, navController, menuLoyalty, reward, null, 1))
                        } else {
                            NavControllers.find(fragment).navigate(LoyaltyHomeDirections())
                        }
                    }
                } else if (exchangeInputState is ActionStart) {
                    a_2.c(fragment)
                } else if (exchangeInputState is CloseEvent) {
                    onClose()
                }
                Unit
            }

            // Keeps two states in step with a text field: textFieldValueState gets the full new
            // value and stringState gets just its text. onTextChange runs only when the text
            // differs from the previous stringState value, so a selection-only change does not
            // call it. Example: previous "ab" and new "ab" with a moved cursor updates both states
            // but skips the callback. A new value of "abc" calls onTextChange("abc").
            8 -> {
                val onTextChange = this.first as (Any?) -> Any?
                val textFieldValueState = this.second as MutableState<Any?>
                val stringState = this.third as MutableState<Any?>
                val newValue = p1 as TextInputValue
                textFieldValueState.value = newValue
                // The comparison has to come before stringState is overwritten two lines below;
                // otherwise the texts would always compare equal.
                val unchanged = (stringState.value as String?) == newValue.annotatedText.text
                val annotatedText = newValue.annotatedText
                stringState.value = annotatedText.text
                if (!unchanged) {
                    onTextChange(annotatedText.text)
                }
                Unit
            }

            // Draws a text field into the draw scope: at most one highlight, then the paragraph,
            // clipped when the layout does not fit. Nothing is drawn while the field has no layout
            // result.
            9 -> {
                val fieldState = this.first as FieldState
                val value = this.second as TextInputValue
                val offsetMapping = this.third as OffsetTranslator
                val drawScope = p1 as DrawingScope
                val proxy = fieldState.layoutResult()
                if (proxy != null) {
                    val canvas = drawScope.drawContext().canvas()
                    // Both previews are read from field state values as packed TextRangeValue
                    // longs, and only their collapsed test, min and max are used.
                    val selectionPreview = (fieldState.selectionPreview.value as TextRangeValue).packed
                    val deletionPreview = (fieldState.deletionPreview.value as TextRangeValue).packed
                    val layoutResult = proxy.result
                    val input = layoutResult.input
                    val paragraph = layoutResult.paragraph
                    val paint = fieldState.highlightPaint
                    val highlightColor = fieldState.highlightColor
                    // The highlight order is selection preview, then deletion preview, then the
                    // real selection. The first range that is not collapsed wins, and the others
                    // are not drawn. Offsets are mapped through offsetMapping first, and a range
                    // whose mapped start and end are equal draws nothing.
                    if (!TextRangeValue.isCollapsed(selectionPreview)) {
                        paint.setColor(highlightColor)
                        val start = offsetMapping.toTransformed(TextRangeValue.min(selectionPreview))
                        val end = offsetMapping.toTransformed(TextRangeValue.max(selectionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(deletionPreview)) {
                        val textColor = input.style.color()
                        // A packed color of 16L falls back to the default color
                        val baseColor = DrawColor(textColor).takeIf { textColor != 16L }?.value ?: DrawColor.DEFAULT
                        // The deletion preview uses the text colour at a fifth of its alpha.
                        // Example: an opaque text colour with alpha 1.0 gives a highlight alpha of
                        // 0.2, and alpha 0.5 gives 0.1.
                        paint.setColor(DrawColor.copyWithAlpha(DrawColor.alpha(baseColor) * 0.2f, baseColor))
                        val start = offsetMapping.toTransformed(TextRangeValue.min(deletionPreview))
                        val end = offsetMapping.toTransformed(TextRangeValue.max(deletionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(value.selection)) {
                        paint.setColor(highlightColor)
                        val range = value.selection
                        val start = offsetMapping.toTransformed(TextRangeValue.min(range))
                        val end = offsetMapping.toTransformed(TextRangeValue.max(range))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    }
                    val size = layoutResult.size
                    // Clip to the layout size when the paragraph does not fit in it
                    val clip = ((size shr 32).toInt() < paragraph.contentWidth ||
                        paragraph.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraph.contentHeight) &&
                        input.overflow != 3
                    if (clip) {
                        // The clip rectangle starts at offset 0L, and its size packs the float
                        // bits of the width in the high half and of the height in the low half.
                        // Example: a 300 by 40 layout gives a 300.0 by 40.0 rectangle at the
                        // origin.
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds = RectBuilders.fromOffsetAndSize(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                        )
                        // save has to come before the clip so that the matching restore in the
                        // finally block removes only this clip. Both calls depend on the same clip
                        // flag, so they stay paired.
                        canvas.save()
                        DrawCanvas.clipRectDefault(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration ?: Decoration.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: DrawShadow.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    // Painting runs inside try/finally, so the canvas is restored even when
                    // painting throws.
                    try {
                        // A non-null brush paints with the foreground's alpha, or with full alpha
                        // 1.0 when the foreground is UnspecifiedForeground.INSTANCE. Without a
                        // brush, a solid colour is used, which is DrawColor.DEFAULT for the
                        // unspecified foreground. A missing decoration, shadow or draw style was
                        // already replaced above with NONE, NONE or FillStyle.INSTANCE.
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        if (brush != null) {
                            ParagraphBlock.paintWithBrush(
                                paragraph, canvas, brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            ParagraphBlock.paintWithColor(
                                paragraph, canvas,
                                if (foreground !== unspecified) foreground.color() else DrawColor.DEFAULT,
                                shadow, decoration, drawStyle
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }

            // Transforms one StyledRange in a pass over a sequence, using the shared
            // previousMatched flag to remember whether the previous range equalled target. A range
            // is replaced only when the previous range equalled target, its item is SpanAttributes
            // and its start and end match target's. The replacement carries style, or a fresh
            // SpanAttributes when style is null. Example: with ranges A(0,5) then B(0,5) and
            // target A, A comes back unchanged and sets the flag, and B is replaced over 0..5.
            10 -> {
                val previousMatched = this.first as Ref.BooleanRef
                val target = this.second as StyledRange
                val style = this.third as SpanAttributes?
                val range = p1 as StyledRange
                val result = if (previousMatched.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is SpanAttributes && start == target.start && end == target.end) {
                        StyledRange(style ?: SpanAttributes(), start, end)
                    } else {
                        range
                    }
                } else {
                    range
                }
                // The flag is updated after the result is chosen, so each range is judged by the
                // range before it, not by itself. The first range of a pass depends on the
                // starting value of the flag, which the caller sets.
                previousMatched.element = target == range
                result
            }

            // Applies a batch of edit commands through editApplier, sends the new value to the
            // current input session if there is one, and only then reports it to onValueChange.
            // The session is read from sessionRef on each call, so a session set or cleared later
            // is seen by the next call.
            11 -> {
                val editApplier = this.first as EditApplier
                val onValueChange = this.second as (Any?) -> Any?
                val sessionRef = this.third as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                val session = sessionRef.element as InputSession?
                val newValue = editApplier.apply(commands)
                session?.updateState(null, newValue)
                onValueChange(newValue)
                Unit
            }

            // Runs one key command on the prepared selection, switching on the command's ordinal,
            // so reordering KeyCommand's constants changes which branch runs. An ordinal outside 0
            // to 48 throws NoWhenBranchMatchedException. Most horizontal moves first clear
            // state.cachedX, and most moves do nothing when the text is empty.
            12 -> {
                val command = this.first as KeyCommand
                val keyInput = this.second as KeyInputHandler
                val consumed = this.third as Ref.BooleanRef
                val prepared = p1 as PreparedSelection
                when (command.ordinal) {
                    // Left and right (0 and 1) either move a collapsed cursor one step or collapse
                    // a selection to one edge. For left, that edge is the min offset in
                    // left-to-right text and the max offset otherwise. Example: selection 2..7 in
                    // LTR text collapses to 2 on left and to 7 on right.
                    0 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (TextRangeValue.isCollapsed(prepared.selection)) {
                                prepared.moveCursorLeft()
                            } else if (prepared.isLtr()) {
                                val start = TextRangeValue.min(prepared.selection)
                                prepared.setSelection(start, start)
                            } else {
                                val end = TextRangeValue.max(prepared.selection)
                                prepared.setSelection(end, end)
                            }
                        }
                    }

                    1 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (TextRangeValue.isCollapsed(prepared.selection)) {
                                prepared.moveCursorRight()
                            } else if (prepared.isLtr()) {
                                val end = TextRangeValue.max(prepared.selection)
                                prepared.setSelection(end, end)
                            } else {
                                val start = TextRangeValue.min(prepared.selection)
                                prepared.setSelection(start, start)
                            }
                        }
                    }

                    // Word moves swap direction in right-to-left text. This branch uses
                    // previousWordOffset for LTR and nextWordOffset otherwise. When the offset
                    // call returns null, the selection is left unchanged.
                    2 -> {
                        val state = prepared.state
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            }
                        }
                    }

                    // Mirror of branch 2: nextWordOffset in LTR and previousWordOffset in RTL.
                    // Branch 35 repeats this logic and branch 36 repeats branch 2, each followed
                    // by extendSelection.
                    3 -> {
                        val state = prepared.state
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            }
                        }
                    }

                    // Paragraph and line-edge moves (4 to 7) are handled entirely by
                    // PreparedSelection and do not clear cachedX here.
                    4 -> prepared.moveToPreviousParagraph()
                    5 -> prepared.moveToNextParagraph()
                    6 -> prepared.moveToLineStart()
                    7 -> prepared.moveToLineEnd()

                    // Branches 8 and 9 depend on text direction: in LTR text, 8 goes to the line
                    // start and 9 to the line end, and in RTL text the two swap.
                    8 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                    }

                    9 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                    }

                    // Line moves (10 and 11) and page moves (13 and 14) do not clear cachedX,
                    // unlike the horizontal moves, so a value cached by one vertical move is still
                    // there for the next one. They also need a layout result or layout proxy and
                    // do nothing without one.
                    10 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    11 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    // Ordinals 12 and 48 are accepted but change nothing.
                    12, 48 -> {}

                    13 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    14 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    // Branches 15 and 16 collapse the cursor at offset 0 or at the text length.
                    // Example: for "hello", branch 16 puts the cursor at 5.
                    15 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }

                    16 -> {
                        prepared.state.cachedX = null
                        val annotatedText = prepared.annotatedText
                        if (annotatedText.text.length > 0) {
                            val length = annotatedText.text.length
                            prepared.setSelection(length, length)
                        }
                    }

                    // Clipboard commands go to the selection manager, and copy is called with
                    // false.
                    17 -> keyInput.selectionManager.copy(false)
                    18 -> keyInput.selectionManager.paste()
                    19 -> keyInput.selectionManager.cut()

                    // Deletion commands 20 to 25 differ only in the EditRangeLambda variant passed
                    // to deletionEdits. When deletionEdits returns null, no commands are applied.
                    20 -> {
                        val edits = prepared.deletionEdits(EditRangeLambda(17))
                        if (edits != null) {
                            keyInput.applyCommands(edits)
                        }
                    }

                    21 -> {
                        val edits = prepared.deletionEdits(EditRangeLambda(18))
                        if (edits != null) {
                            keyInput.applyCommands(edits)
                        }
                    }

                    22 -> {
                        val edits = prepared.deletionEdits(EditRangeLambda(19))
                        if (edits != null) {
                            keyInput.applyCommands(edits)
                        }
                    }

                    23 -> {
                        val edits = prepared.deletionEdits(EditRangeLambda(20))
                        if (edits != null) {
                            keyInput.applyCommands(edits)
                        }
                    }

                    24 -> {
                        val edits = prepared.deletionEdits(EditRangeLambda(21))
                        if (edits != null) {
                            keyInput.applyCommands(edits)
                        }
                    }

                    25 -> {
                        val edits = prepared.deletionEdits(EditRangeLambda(22))
                        if (edits != null) {
                            keyInput.applyCommands(edits)
                        }
                    }

                    // Select all spans 0 to the text length, for example 0..5 for "hello"; empty
                    // text keeps the current selection.
                    26 -> {
                        prepared.state.cachedX = null
                        val annotatedText = prepared.annotatedText
                        if (annotatedText.text.length > 0) {
                            prepared.setSelection(0, annotatedText.text.length)
                        }
                    }

                    // Ordinals 27 to 42 repeat a plain move and then call extendSelection. The
                    // pairs are 27/28 with left/right steps, 29 to 32 with 10, 11, 13 and 14,
                    // 33/34 with 15/16, 37 to 40 with 4 to 7, and 41/42 with 8/9. Unlike 0 and 1,
                    // branches 27 and 28 always call moveCursorLeft or moveCursorRight, even on
                    // empty text or a non-collapsed selection.
                    27 -> {
                        prepared.moveCursorLeft()
                        prepared.extendSelection()
                    }

                    28 -> {
                        prepared.moveCursorRight()
                        prepared.extendSelection()
                    }

                    29 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    30 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    31 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    32 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    33 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.extendSelection()
                    }

                    34 -> {
                        prepared.state.cachedX = null
                        val annotatedText = prepared.annotatedText
                        if (annotatedText.text.length > 0) {
                            val length = annotatedText.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.extendSelection()
                    }

                    35 -> {
                        val state = prepared.state
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }

                    36 -> {
                        val state = prepared.state
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }

                    37 -> {
                        prepared.moveToPreviousParagraph()
                        prepared.extendSelection()
                    }

                    38 -> {
                        prepared.moveToNextParagraph()
                        prepared.extendSelection()
                    }

                    39 -> {
                        prepared.moveToLineStart()
                        prepared.extendSelection()
                    }

                    40 -> {
                        prepared.moveToLineEnd()
                        prepared.extendSelection()
                    }

                    41 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.extendSelection()
                    }

                    42 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.extendSelection()
                    }

                    // Collapses the selection to the offset stored in the low 32 bits of the
                    // packed selection value; for example, a low half of 7 puts the cursor at 7.
                    // Empty text leaves the selection unchanged.
                    43 -> {
                        prepared.state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val current = prepared.selection
                            val end = (current and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }

                    // Enter: a multi-line field commits "\n". A single-line field runs the field's
                    // IME action and stores its boolean result in consumed, which the caller reads
                    // after this lambda returns.
                    44 -> {
                        if (!keyInput.singleLine) {
                            keyInput.applyCommands(listOf(CommitText("\n", 1)))
                        } else {
                            val keyboardActions = keyInput.fieldState.keyboardActions
                            val imeAction = keyInput.imeAction
                            consumed.element = keyboardActions.owner.imeHandler.perform(imeAction)
                        }
                    }

                    // Tab: a multi-line field commits "\t", and a single-line field sets consumed
                    // to false so the key is reported as not handled.
                    45 -> {
                        if (!keyInput.singleLine) {
                            keyInput.applyCommands(listOf(CommitText("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }

                    // Undo records the current text and selection first, so the state being left
                    // is on undoStack before anything is popped. The top entry is replaced by its
                    // b value only when that value is non-null. In that case the top's c value is
                    // pushed onto redoStack, and the c value of the new top is restored.
                    // storedCharacters drops by the popped text's length: popping "hello"
                    // subtracts 5. With no undo manager, or a top whose b is null, onValueChange
                    // is not called.
                    46 -> {
                        val history = keyInput.undoManager
                        history?.record(prepared.initialValue.copy(prepared.annotatedText, prepared.selection))
                        val undoHistory = keyInput.undoManager
                        var restored: TextInputValue? = null
                        if (undoHistory != null) {
                            val top = undoHistory.undoStack
                            if (top != null) {
                                val previous = top.b as k0_2?
                                if (previous != null) {
                                    undoHistory.undoStack = previous
                                    undoHistory.storedCharacters -= (top.c as TextInputValue).annotatedText.text.length
                                    val undone = top.c as TextInputValue
                                    val redoStack = undoHistory.redoStack
                                    undoHistory.redoStack = k0_2(redoStack, undone, false, 9)
                                    restored = previous.c as TextInputValue
                                }
                            }
                            if (restored != null) {
                                keyInput.onValueChange(restored)
                            }
                        }
                    }

                    // Redo records nothing first. When redoStack has an entry, redoStack becomes
                    // its b value, its c value is pushed onto undoStack and restored, and
                    // storedCharacters grows by that text's length: redoing "hello" adds 5. An
                    // empty redoStack leaves everything unchanged.
                    47 -> {
                        val undoHistory = keyInput.undoManager
                        var restored: TextInputValue? = null
                        if (undoHistory != null) {
                            val top = undoHistory.redoStack
                            if (top != null) {
                                undoHistory.redoStack = top.b as k0_2?
                                val redone = top.c as TextInputValue
                                val undoStack = undoHistory.undoStack
                                undoHistory.undoStack = k0_2(undoStack, redone, false, 9)
                                val storedCharacters = undoHistory.storedCharacters
                                undoHistory.storedCharacters = redone.annotatedText.text.length + storedCharacters
                                restored = top.c as TextInputValue
                            }
                            if (restored != null) {
                                keyInput.onValueChange(restored)
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            // Builds the orders history list in a fixed order. It shows a header and the current
            // orders, plus an empty-state item when there are none. Then come a divider, the past
            // orders header and the past orders, plus an empty-state item for those. Example: 0
            // current and 3 past orders give header, empty-current, divider, past header and 3
            // rows, with no empty-past item. Rows for current and past orders differ only in the
            // last argument to OrderHistoryItemLambda.
            13 -> {
                val viewState = this.first as OrdersHistoryViewState
                val recapText = this.second as OrderRecapText
                val errorHandler = this.third as OrdersHistoryErrorHandler
                val scope = p1 as LazyListScope
                scope.item(content = OrdersHistoryComposables.header)
                val currentOrders = viewState.currentOrders
                val pastOrders = viewState.pastOrders
                scope.items(
                    currentOrders.size,
                    null,
                    IndexedContentType(1, currentOrders),
                    composableLambdaInstance(802480018, true, OrderHistoryItemLambda(currentOrders, recapText, errorHandler, 0))
                )
                if (viewState.currentOrders.isEmpty()) {
                    scope.item(content = OrdersHistoryComposables.emptyCurrentOrders)
                }
                scope.item(content = OrdersHistoryComposables.divider)
                scope.item(content = OrdersHistoryComposables.pastOrdersHeader)
                scope.items(
                    pastOrders.size,
                    null,
                    IndexedContentType(2, pastOrders),
                    composableLambdaInstance(802480018, true, OrderHistoryItemLambda(pastOrders, recapText, errorHandler, 1))
                )
                if (pastOrders.isEmpty()) {
                    scope.item(content = OrdersHistoryComposables.emptyPastOrders)
                }
                Unit
            }

            // Builds the cart list: all active items first, then all available items, each list
            // with its own click callback. An empty list adds no rows.
            14 -> {
                val success = this.first as Success
                val onActiveItemClick = this.second as (Any?) -> Any?
                val onAvailableItemClick = this.third as (Any?) -> Any?
                val scope = p1 as LazyListScope
                val activeItems = success.activeItems
                scope.items(
                    activeItems.size,
                    null,
                    ItemContentType(activeItems, 7),
                    composableLambdaInstance(802480018, true, ItemContentLambda(1, activeItems, onActiveItemClick))
                )
                val availableItems = success.availableItems
                scope.items(
                    availableItems.size,
                    null,
                    ItemContentType(availableItems, 8),
                    composableLambdaInstance(802480018, true, ItemContentLambda(2, availableItems, onAvailableItemClick))
                )
                Unit
            }

            // Adds one row per element of selectedList, and each row gets the same data source and
            // click callback.
            15 -> {
                val selectedList = this.first as AbstractList<*>
                val dataSource = this.second as ListDataSource
                val onItemClick = this.third as (Any?) -> Any?
                val scope = p1 as LazyListScope
                val size = selectedList.size
                scope.items(
                    size,
                    null,
                    ListItemType(selectedList, 4),
                    composableLambdaInstance(802480018, true, RowItemLambda(selectedList, dataSource, onItemClick, 0))
                )
                Unit
            }

            // Stores the new string, then enables the button only when the stored value is not
            // blank and differs from the wallet card's name. Example: with name "ABC", "" or "  "
            // gives false, "ABC" gives false and "ABD" gives true. The comparison is
            // case-sensitive.
            16 -> {
                val newPromoCode = this.first as MutableState<Any?>
                val button = this.second as MutableState<Any?>
                val loyaltyUiState = this.third as LoadedState
                val errorMessage = p1 as String
                newPromoCode.value = errorMessage
                val name = loyaltyUiState.walletCard.name
                val value = newPromoCode.value as String
                button.value = !value.isBlank() && value != name
                Unit
            }

            // Payment events: PaymentProcessed and PaymentFailed both end processing with
            // setProcessing(false), and ProcessPaidHceOrders starts it with setProcessing(true).
            // NavigateToNextStep and NavigateToDorneVexLogin pass their payloads to their
            // callbacks, and other events are ignored.
            17 -> {
                val setProcessing = this.first as (Any?) -> Any?
                val onNextStep = this.second as (Any?) -> Any?
                val onDorneVexLogin = this.third as (Any?) -> Any?
                val orderPaymentAction = p1 as UiEvent
                if (orderPaymentAction !is PaymentProcessed && orderPaymentAction !is PaymentFailed) {
                    if (orderPaymentAction is NavigateToNextStep) {
                        onNextStep(orderPaymentAction.orderStepDirection)
                    } else if (orderPaymentAction is ProcessPaidHceOrders) {
                        setProcessing(true)
                    } else if (orderPaymentAction is NavigateToDorneVexLogin) {
                        onDorneVexLogin(orderPaymentAction.account)
                    }
                } else {
                    setProcessing(false)
                }
                Unit
            }

            // Builds the payment options list. The registered instruments item appears only when
            // that state is non-null, followed by the category options and then the group options.
            // groupOptions is told whether categories exist, which is true when
            // paymentCategoryOptionsState is not EmptyOptions.INSTANCE. isUserAGuest is passed to
            // both.
            18 -> {
                val paymentSelectionState = this.first as OrderPaymentSelectionState
                val onInstrumentSelected = this.second as (Any?) -> Any?
                val onGroupSelected = this.third as (Any?) -> Any?
                val scope = p1 as LazyListScope
                val selectedRegisteredPaymentInstrument =
                    paymentSelectionState.selectableRegisteredPaymentInstrumentOptionsState
                val paymentCategoryOptionsState =
                    paymentSelectionState.paymentCategoryOptionsState
                val isUserAGuest =
                    paymentSelectionState.isUserAGuest
                if (selectedRegisteredPaymentInstrument != null) {
                    val instrumentsLambda = RegisteredInstrumentsLambda(selectedRegisteredPaymentInstrument, 12)
                    scope.item(content = composableLambdaInstance(762474429, true, instrumentsLambda))
                }
                val selectedPaymentInstrument = paymentSelectionState.selectedPaymentInstrument
                val instrumentSelection = InstrumentSelectionLambda(selectedPaymentInstrument, onInstrumentSelected, 1)
                PaymentMethodsScreens.categoryOptions(
                    scope,
                    paymentCategoryOptionsState,
                    isUserAGuest,
                    composableLambdaInstance(-1828433807, true, instrumentSelection)
                )
                val hasCategories = paymentCategoryOptionsState != EmptyOptions.INSTANCE
                val paymentGroupOptionsState = paymentSelectionState.paymentGroupOptionsState
                val groupSelection = GroupSelectionLambda(1, onGroupSelected)
                PaymentMethodsScreens.groupOptions(
                    scope,
                    hasCategories,
                    paymentGroupOptionsState,
                    isUserAGuest,
                    composableLambdaInstance(-32110235, true, groupSelection)
                )
                Unit
            }

            // handledState becomes true only when handleEvent returns true for the event and
            // onHandled. Nothing here sets it back to false, so once true it stays true across
            // later events.
            19 -> {
                val handleEvent = this.first as (Any?, Any?) -> Boolean
                val onHandled = this.second as () -> Any?
                val handledState = this.third as MutableState<Any?>
                val event = p1 as UiEvent
                if (handleEvent(event, onHandled)) {
                    handledState.value = true
                }
                Unit
            }

            // Personal data events. OpenPersonalDataLink maps the two known link values to URL
            // string resources and opens the URL, passing onLinkClosed wrapped in DismissCallback
            // and CallbackWrapper. Any other link value opens nothing.
            // NavigateToPersonalDataDetails passes its item to onDetails.
            20 -> {
                val context = this.first as Context
                val onDetails = this.second as (Any?) -> Any?
                val onLinkClosed = this.third as () -> Any?
                val event = p1 as UiEvent
                if (event is OpenPersonalDataLink) {
                    val link = event.link
                    val resources = context.resources
                    val url = if (link == PersonalDataLink.PERSONAL_DATA_POLICY) {
                        resources.getString(R.string.data_policy_url)
                    } else if (link == PersonalDataLink.MANAGE_MY_PERSONAL_DATA) {
                        resources.getString(R.string.my_personal_data_url)
                    } else {
                        null
                    }
                    if (url != null) {
                        val dismissCallback = DismissCallback(25, onLinkClosed)
                        ExternalLinks.openUrlDefault(context, url, CallbackWrapper(dismissCallback, 2), 8)
                    }
                } else if (event is NavigateToPersonalDataDetails) {
                    onDetails(event.personalDataItem)
                }
                Unit
            }

            // Replaces the painter in image states when an override is given. A loading state
            // takes loadingPainter. An error state takes fallbackPainter when its cause is coil3's
            // NullRequestDataException, and errorPainter for any other cause. A null override
            // keeps the original state. For NullRequestDataException with no fallback,
            // errorPainter is not used. Other states, including null, pass through unchanged.
            21 -> {
                val loadingPainter = this.first as ImagePainter?
                val fallbackPainter = this.second as ImagePainter?
                val errorPainter = this.third as ImagePainter?
                var painterState = p1 as PainterState?
                if (painterState is LoadingState) {
                    painterState = if (loadingPainter != null) {
                        LoadingState(loadingPainter)
                    } else {
                        painterState
                    }
                } else if (painterState is ErrorState) {
                    val errorState = painterState
                    val result = errorState.result
                    // Only the throwable's type is checked; the same result object is carried into
                    // the new ErrorState unchanged.
                    if (result.throwable is NullRequestDataException) {
                        if (fallbackPainter != null) {
                            painterState = ErrorState(fallbackPainter, result)
                        }
                    } else if (errorPainter != null) {
                        painterState = ErrorState(errorPainter, result)
                    }
                }
                painterState
            }

            22 -> buildSlotList(p1)

            // Builds the allergen filter list from filterState's filters and selected values and
            // the query string, with onSelect wrapped in a CallbackAdapter and a fixed false flag.
            23 -> {
                val filterState = this.first as FilterListState
                val query = this.second as String
                val onSelect = this.third as (Any?) -> Any?
                val scope = p1 as LazyListScope
                AllergenesScreens.filterList(scope, filterState.filters, query, filterState.selected, false, CallbackAdapter(9, onSelect))
                Unit
            }

            24 -> observeLiveData(p1)
            25 -> buildItemList(p1)
            26 -> applyServiceActions(p1)
            27 -> buildNavGraph(p1)
            28 -> registerKey(p1)

            else -> {
                // Any kind above 28, or below 0, ends up here. It adds one row per item, each
                // using onItemClick, and then a single footer item wired to onFooterClick.
                val items = this.first as List<*>
                val onItemClick = this.second as (Any?) -> Any?
                val onFooterClick = this.third as () -> Any?
                val scope = p1 as LazyListScope
                val size = items.size
                scope.items(
                    size,
                    null,
                    ItemContentType(items, 12),
                    composableLambdaInstance(802480018, true, ItemContentLambda(6, items, onItemClick))
                )
                val footer = d0_2(9, onFooterClick)
                scope.item(content = composableLambdaInstance(479581124, true, footer))
                Unit
            }
        }
    }
}
