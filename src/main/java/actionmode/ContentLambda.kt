/*
 * Dispatches one of many two-argument callbacks by the integer id fixed at construction. Most ids
 * render a composable from the captured host and argument, taking the Composer from the first call
 * argument. Id 25 instead fills a text selection menu, and id 28 handles a fragment result. Host
 * and argument are untyped and cast in each branch, so a wrong pairing of id and captured values
 * fails with ClassCastException only when invoked.
 */
package actionmode

import account.AccountUiState
import accountviews.AccountSection
import actions.StaticAction
import alignment.ContentAlignment
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.textmenu.TextContextMenuData
import app.textmenu.TextContextMenuState
import badges.BadgeStyle
import badges.BadgeType
import banners.BannerModel
import app.product.choice.ChoiceItem
import com.md.mcdonalds.gomcdo.R
import components.AlignedBox
import components.BannerCard
import components.DeliveryAddressItem
import components.PromoCard
import components.SettingsItem
import components.VectorIcon
import components.clearResultListener
import content.ScreenModel
import deliverypartner.DeliveryPartnerLogo
import designsystem.LogoStyle
import designsystem.TopAppBar
import dialogs.DismissDialogAction
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus
import fr.rallelix.mcdplus.domain.order.model.DishesItem
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.account.legals.detail.ColdContentState
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import fr.rallelix.mcdplus.ui.loyalty.bonus.BonusInfoDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import graphics.VectorImage
import inbox.InboxMessage
import inboxviews.InboxMessageRow
import infodialog.InfoDialog
import infodialog.InfoDialogModel
import items.ItemRenderer
import items.ItemScope
import kotlinx.coroutines.CoroutineScope
import legaldetail.ColdContentLoaded
import legaldetail.ContentScreen
import legaldetail.MessageHost
import lists.DefaultMenuItems
import lists.SelectableList
import menubuilder.MenuBuilder
import menuitems.appendTextItems
import messaging.MessageState
import modifier.ScreenModifier
import orderdetails.DishesItemRow
import orderdetails.GeofencingBanner
import orderdetails.GeofencingPodInfo
import orderdetails.GeofencingProgress
import orderdetails.OrderHeader
import orderdetails.OrderInfoModel
import orderdetails.OrderInfoSection
import orderdetails.OrderStatusModel
import orderdetails.OrderStatusSection
import orderprogress.OrderProgressState
import orderstate.OrderTrackingState
import orderviews.OrderItemRow
import orderviews.OrderRecap
import paymentviews.PaymentMethodRow
import promotions.PromoModel
import resources.localizedString
import app.restaurant2.RestaurantAction
import restaurantselection.RestaurantSelected
import settings.SettingsItemModel
import textlayout.TextRangeValue
import textlayout.TextStyleSpec
import textlayout.packRange
import textselection.ClassifyingMenuSource
import textselection.SelectionDefaults
import textselection.TextSelectionState

/**
 * The id picks the branch in invoke; any id other than 0 to 28 reaches the ItemRenderer branch.
 */
internal class ContentLambda(
    private val id: Int,
    private val host: Any?,
    private val argument: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Takes host and argument first and the id last; the third parameter is not used.
     */
    constructor(host: Any?, argument: Any?, unused: Int, id: Int) : this(id, host, argument)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> {
                val state = host as TextContextMenuState
                val data = argument as TextContextMenuData
                val composer = first as Composer
                // Id 0 renders the text context menu for the captured state and data; like most
                // rendering branches, it ignores the second call argument and passes fixed flags
                // instead.
                TextContextMenuContent(state, data, composer, updateChangedFlags(1))
            }
            1 -> {
                val renderer = host as DrawableRenderer
                val drawable = argument as Drawable
                val composer = first as Composer
                // The value handed to updateChangedFlags varies by branch: 49 here and for the
                // aligned box, 55 for the order status and info sections, and 1 elsewhere.
                renderer.Render(drawable, composer, updateChangedFlags(49))
            }
            2 -> {
                val choice = host as ChoiceUi
                val modifier = argument as ScreenModifier
                val composer = first as Composer
                ChoiceItem(choice, modifier, composer, updateChangedFlags(1))
            }
            3 -> {
                val order = host as Order
                val trackingState = argument as OrderTrackingState
                val composer = first as Composer
                // OrderRecap takes the flags and composer before its data, the reverse of the
                // argument order in the other branches.
                OrderRecap(updateChangedFlags(1), composer, order, trackingState)
            }
            4 -> {
                val item = host as OrderItem
                val style = argument as TextStyleSpec
                val composer = first as Composer
                OrderItemRow(item, style, composer, updateChangedFlags(1))
            }
            5 -> {
                val address = host as DeliveryAddress
                val onClick = argument as (Any?) -> Unit
                val composer = first as Composer
                DeliveryAddressItem(address, onClick, composer, updateChangedFlags(1))
            }
            6 -> {
                val banner = host as BannerModel
                val onClick = argument as () -> Unit
                val composer = first as Composer
                BannerCard(banner, onClick, composer, updateChangedFlags(1))
            }
            7 -> {
                val setting = host as SettingsItemModel
                val onClick = argument as (Any?) -> Unit
                val composer = first as Composer
                SettingsItem(setting, onClick, composer, updateChangedFlags(1))
            }
            8 -> {
                val modifier = host as ScreenModifier
                val progress = argument as OrderProgressState
                val composer = first as Composer
                OrderHeader(modifier, progress, composer, updateChangedFlags(1))
            }
            9 -> {
                val modifier = host as ScreenModifier
                val status = argument as OrderStatusModel
                val composer = first as Composer
                OrderStatusSection(modifier, status, composer, updateChangedFlags(55))
            }
            10 -> {
                val modifier = host as ScreenModifier
                val info = argument as OrderInfoModel
                val composer = first as Composer
                OrderInfoSection(modifier, info, composer, updateChangedFlags(55))
            }
            11 -> {
                val item = host as DishesItem
                val modifier = argument as ScreenModifier
                val composer = first as Composer
                DishesItemRow(item, modifier, composer, updateChangedFlags(1))
            }
            12 -> {
                val status = host as GeofencingInjectionStatus
                val pod = argument as Pod
                val composer = first as Composer
                GeofencingPodInfo(status, pod, composer, updateChangedFlags(1))
            }
            13 -> {
                val status = host as GeofencingInjectionStatus
                val progress = argument as OrderProgressState
                val composer = first as Composer
                GeofencingProgress(status, progress, composer, updateChangedFlags(1))
            }
            14 -> {
                val status = host as GeofencingInjectionStatus
                val progress = argument as OrderProgressState
                val composer = first as Composer
                GeofencingBanner(status, progress, composer, updateChangedFlags(1))
            }
            15 -> {
                // contentState.value is read only inside the executed body, so a skipped call
                // reads no state.
                val contentState = host as State<*>
                val onBack = argument as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as Composer
                // Ids 15, 21 and 26 use the second call argument as the changed mask. (changed and
                // 3) != 2 is false only when the low two bits are exactly 2; for example, 6 gives
                // 2 while 5 gives 1. When shouldExecute returns false, the body is skipped to the
                // group end.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = contentState.value as ColdContentState
                    // A state other than ColdContentLoaded, or a loaded one with no content or
                    // title, shows an empty title.
                    val loaded = value as? ColdContentLoaded
                    val title = loaded?.content?.title
                    // Only the title, back action and composer vary here; the other TopAppBar
                    // arguments are fixed.
                    TopAppBar(title ?: "", 0.0f, 0, onBack, 0L, null, composerImpl, 0, 54)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            16 -> {
                val model = host as ScreenModel
                val onBack = argument as () -> Unit
                val composer = first as Composer
                ContentScreen(model, onBack, composer, updateChangedFlags(1))
            }
            17 -> {
                val messageState = host as MessageState
                val scope = argument as CoroutineScope
                val composer = first as Composer
                MessageHost(messageState, scope, composer, updateChangedFlags(1))
            }
            18 -> {
                val list = host as List<Any?>
                val collection = argument as Collection<Any?>
                val composer = first as Composer
                SelectableList(list, collection, composer, updateChangedFlags(1))
            }
            19 -> {
                val image = host as VectorImage
                val alignment = argument as ContentAlignment
                val composer = first as Composer
                VectorIcon(image, alignment, composer, updateChangedFlags(1))
            }
            20 -> {
                val type = host as DeliveryPartnerType
                val style = argument as LogoStyle
                val composer = first as Composer
                DeliveryPartnerLogo(type, style, composer, updateChangedFlags(1))
            }
            21 -> {
                val accountState = host as AccountUiState
                val visibility = argument as State<*>
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Boolean is read from the captured State each time the body runs, so this
                    // composition observes it; a non-Boolean value would throw.
                    AccountSection(visibility.value as Boolean, accountState.model, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            22 -> {
                val promo = host as PromoModel
                val onClick = argument as () -> Unit
                val composer = first as Composer
                PromoCard(promo, onClick, composer, updateChangedFlags(1))
            }
            23 -> {
                val message = host as InboxMessage
                val onClick = argument as () -> Unit
                val composer = first as Composer
                InboxMessageRow(message, onClick, composer, updateChangedFlags(1))
            }
            24 -> {
                val modifier = host as ScreenModifier
                val alignment = argument as ContentAlignment
                val composer = first as Composer
                AlignedBox(modifier, alignment, composer, updateChangedFlags(49))
            }
            25 -> {
                val selectionState = host as TextSelectionState
                val scope = argument as CoroutineScope
                // Here the call arguments are a MenuBuilder and a Context rather than a Composer
                // and flags, so this branch builds menu entries instead of rendering.
                val builder = first as MenuBuilder
                val context = second as Context
                // Editability and the selected text are read once up front and reused on both
                // paths below.
                val editable = selectionState.isEditable()
                val selectedText = selectionState.selectedText()
                val text = selectedText?.text
                // range stays null when there is no selection range, which sends the method to the
                // fallback path below.
                var range: TextRangeValue? = null
                val selectionRange = selectionState.selectionRange
                if (selectionRange != null) {
                    // The packed Long holds one offset in the high 32 bits and the other in the
                    // low 32. For example, 0x0000000500000009 splits into 5 and 9, and each is
                    // passed through the offset mapping before being packed again.
                    val packed = selectionRange.packed
                    val offsetMapping = selectionState.offsetMapping
                    val mapped = packRange(
                        offsetMapping.mapOffset((packed shr 32).toInt()),
                        offsetMapping.mapOffset((packed and 0xffffffffL).toInt()),
                    )
                    range = TextRangeValue(mapped)
                }
                val menuSource = selectionState.menuSource
                // The default items are built on every call, but they are added straight to the
                // builder only on the fallback path; on the classifying path they go to the menu
                // source instead.
                val defaultItems = DefaultMenuItems(selectionState, scope, context, 5)
                val selectionDefaults = SelectionDefaults.value
                // The classifying path needs API 28 or later, selected text, a mapped range and a
                // ClassifyingMenuSource; the source appends its items first and the text items
                // follow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && text != null && range != null &&
                    menuSource != null && menuSource is ClassifyingMenuSource
                ) {
                    menuSource.appendItems(builder, text, range.packed, defaultItems)
                    appendTextItems(builder, context, editable, text, range.packed)
                } else {
                    // Without those, the defaults come first and text items are added only when
                    // both text and range exist, so a missing selection gets the defaults alone.
                    defaultItems(builder)
                    if (text != null && range != null) {
                        appendTextItems(builder, context, editable, text, range.packed)
                    }
                }
            }
            26 -> {
                val bonus = host as Bonus
                val fragment = argument as BonusInfoDialogFragment
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The points label is a string resource formatted with the bonus value as its
                    // only argument.
                    val points = localizedString(
                        R.string.bonus_points,
                        arrayOf<Any?>(bonus.value),
                        composerImpl,
                    )
                    // Legal text, description and validity period go from the bonus into the
                    // dialog model unchanged, with a points badge.
                    val legal = bonus.legal
                    val description = bonus.description
                    val validityPeriod = bonus.validityPeriod
                    val style = BadgeStyle()
                    val badgeType = BadgeType.POINTS
                    val model = InfoDialogModel(badgeType, points, legal, description, validityPeriod, style)
                    // The dismiss lambda is remembered and rebuilt only when the fragment instance
                    // changes or the slot is still empty, so recompositions with the same fragment
                    // reuse one lambda.
                    val fragmentChanged = composerImpl.changedInstance(fragment)
                    var onDismiss = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (fragmentChanged || onDismiss == empty) {
                        onDismiss = DismissDialogAction(fragment, 24)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as () -> Unit
                    // The two rememberedValue reads use consecutive slots, so their order must not
                    // change between compositions. The confirm action depends on no captured
                    // value, so it is created once on first composition.
                    var onConfirm = composerImpl.rememberedValue()
                    if (onConfirm == empty) {
                        onConfirm = StaticAction(11)
                        composerImpl.updateRememberedValue(onConfirm)
                    }
                    InfoDialog(model, dismiss, onConfirm as () -> Unit, composerImpl, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            27 -> {
                val paymentType = host as PaymentType
                val dalleBex = argument as DalleBex
                val composer = first as Composer
                PaymentMethodRow(paymentType, dalleBex, composer, updateChangedFlags(1))
            }
            28 -> {
                val fragment = host as RestaurantsFragment
                val action = argument as RestaurantAction
                // Id 28 runs as a fragment result callback and ignores the request key and bundle.
                // It calls clearResultListener for ON_ACTION_KEY, then handles the payload of the
                // captured action; an action that is not RestaurantSelected throws
                // ClassCastException.
                val requestKey = first as String
                val result = second as Bundle
                clearResultListener(fragment, "ON_ACTION_KEY")
                fragment.handleAction((action as RestaurantSelected).payload)
            }
            else -> {
                // Reached by every id not matched above, including negative ones; it renders the
                // captured ItemRenderer with its scope.
                val renderer = host as ItemRenderer
                val scope = argument as ItemScope
                val composer = first as Composer
                renderer.Content(scope, composer, updateChangedFlags(1))
            }
        }
        // invoke always returns Unit, so callers get no value from any branch.
        return Unit
    }
}
