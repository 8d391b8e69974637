/*
 * Builds the contents of several Compose screens from one Function1 class whose kind field picks
 * the body that invoke runs. Kind 0 fills a LazyListScope with a product's ingredients, allergens
 * and nutritional values, and kind 2 fills one with an order recap. Kinds 1 and 3 route an
 * incoming event object to one of the stored callbacks, and kind 4 draws an animated checkbox into
 * a DrawContext. The three constructors only store eight untyped fields plus the kind, and invoke
 * casts those fields back to the types its branch expects, so the constructor used and the kind
 * must agree. The lazy list branches add items in call order, which sets the on-screen order, and
 * read State values only at call time.
 */
package app.filters

import app.compose.OptInComposable
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.datastore.migrations.a_2
import animation.AnimatedValue
import callbacks.DayBusinessHourDetailDto
import app.callbacks.StateLambda
import checkbox.CheckPathCache
import checkbox.CheckboxMetrics
import checkout.CheckoutActionEvent
import checkout.CheckoutDismissEvent
import com.google.android.gms.internal.measurement.c4_2
import com.md.mcdonalds.gomcdo.R
import androidx.compose.runtime.internal.ComposableLambda
import app.customtab.CustomTabState
import app.customtab.StateSetter
import app.delivery.ui.ComposeContentLambda
import app.delivery.ui.DeliveryOrderContent
import app.delivery.ui.ItemContentLambda
import app.delivery.ui.RewardLambda
import delivery.ScreenContentLambda
import detail.CompletedEvent
import detail.DismissEvent
import detail.OpenLinkEvent
import detail.SendEmailEvent
import detail.ValueChangedEvent
import detail.ValueSelectedEvent
import app.di.DispatchingLambda
import app.graphics2.DrawContext
import app.graphics2.EmptyDrawContext
import drawing.StrokeStyle
import app.engagement.NavigateToVehicleAdding
import catalog.CatalogItem
import app.fidelity.ui2.HowItWorksContent
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import graphics.Color2
import app.obdafen.ui.GuestOrderScreens
import header.StatusHeaderLambda
import items.ContentTypeLambda
import app.ui.lambda.SwitchingComposeLambda
import app.loyalty.ui.LoyaltyCard
import loyalty.addRestaurantDescription
import loyalty.addRewardsWarning
import loyalty.addTipItem
import loyalty.addTitleItem
import app.ui2.FloatLerp
import app.nutrition.LoadedProduct
import app.order.recap.Loaded
import app.order.recap.OrderRecapText
import app.coroutines3.NavigateToPaymentChoiceUpdate
import pickup.DishesStatus
import app.order.recap2.OrderPodItem
import pickup.addDishesSection
import pickup.delayedOrderContent
import pickup.isNotInjectedPaymentAuthorized
import pickup.resolveDishesStatus
import app.ui.DefaultProviders
import animation.booking.screen.SwitchingComposableLambda
import register.sendEmail
import selection.SelectionEvent
import selection.SelectionEventWithIndex
import selection.SelectionFinishEvent
import selection.SelectionFlowEvent
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import status.StatusMessageLambda
import app.loyalty2.LoyaltyViewModel2
import lambdas.ComposeLambdaWrapper

import androidx.compose.runtime.internal.composableLambdaInstance
// Shared lambda whose body is chosen by [kind]: product details list (0), event handling (1 and 3),
// order recap list (2) and checkbox drawing (4).
class OrderRecapLambda : Function1<Any?, Unit> {
    /**
     * Selects the branch of invoke: 0, 1, 2 and 3 each have their own body, and every other value,
     * including the 4 set by the checkbox constructor, runs the checkbox drawing.
     */
    val kind: Int
    /**
     * The eight fields are untyped slots whose meaning depends on kind; for example state holds
     * the LoadedProduct in kind 0, the Loaded recap in kind 2, the stroke style in kind 4 and a
     * callback in kinds 1 and 3, so the field names do not describe their contents.
     */
    val state: Any?
    val flag: Any?
    val stringer: Any?
    val viewModel: Any?
    val label: Any?
    val context: Any?
    val primaryState: Any?
    val secondaryState: Any?

    // Product details list (kind 0)
    constructor(
        state: LoadedProduct,
        flag: MutableState<Boolean>,
        primaryState: State<List<Any?>>,
        stringer: MutableState<Any?>,
        viewModel: MutableState<Boolean>,
        secondaryState: State<Any?>,
        label: MutableState<Boolean>,
        context: MutableState<Any?>,
    ) {
        // Fixed to kind 0; the parameter order differs from the field order, with primaryState
        // carrying the allergen list, secondaryState the nutritional values, and the remaining
        // MutableStates the expansion, language, visibility and tab choices that invoke reads.
        kind = 0
        this.state = state
        this.flag = flag
        this.stringer = stringer
        this.viewModel = viewModel
        this.label = label
        this.context = context
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    // Any kind, given explicitly
    constructor(
        state: Any?,
        flag: Any?,
        stringer: Any?,
        viewModel: Any?,
        label: Any?,
        context: Any?,
        primaryState: Any?,
        secondaryState: Any?,
        kind: Int,
    ) {
        // Kinds 1, 2 and 3 can only be set through this constructor; nothing checks the values, so
        // a field whose runtime type does not match the cast in invoke fails with
        // ClassCastException when invoke runs, not when the object is built.
        this.kind = kind
        this.state = state
        this.flag = flag
        this.stringer = stringer
        this.viewModel = viewModel
        this.label = label
        this.context = context
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    // Checkbox drawing (kind 4)
    constructor(
        primaryState: State<Color2>,
        secondaryState: State<Color2>,
        state: StrokeStyle,
        flag: State<Color2>,
        stringer: AnimatedValue,
        viewModel: AnimatedValue,
        label: StrokeStyle,
        context: CheckPathCache,
    ) {
        // Fixed to kind 4: primaryState and secondaryState give the fill and border colours, state
        // is the border stroke, flag the check mark colour, stringer and viewModel the two
        // animated numbers, label the check mark stroke and context the cached path objects.
        kind = 4
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.state = state
        this.flag = flag
        this.stringer = stringer
        this.viewModel = viewModel
        this.label = label
        this.context = context
    }

    /**
     * input is the receiver for the chosen branch: a LazyListScope for kinds 0 and 2, an event
     * object for kinds 1 and 3, and a DrawContext otherwise; any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // All eight fields are cast before any item is added, so a wrong type in one field
                // fails the whole call even when the section that uses it would not be shown.
                val product = state as LoadedProduct
                val expandedState = flag as MutableState<Boolean>
                val allergensState = primaryState as State<List<Any?>>
                val languageState = stringer as MutableState<Any?>
                val showAllergensState = viewModel as MutableState<Boolean>
                val nutritionalValuesState = secondaryState as State<Any?>
                val nutritionalVisibleState = label as MutableState<Boolean>
                val nutritionalTypeState = context as MutableState<Any?>
                val scope = input as LazyListScope

                // The header item is always first; every later item is appended after it, so the
                // order of calls below is the order of the list.
                NutritionComponents.addSectionItem(scope, "header", composableLambdaInstance(-1107847376, true, ComposeLambdaWrapper(product, 5)))
                val ingredients = product.ingredients
                // An empty ingredient list adds no panel at all rather than an empty one; the
                // panel receives the current expanded flag plus a StateLambda built over the same
                // MutableState.
                if (!ingredients.isEmpty()) {
                    IngredientsPanel.addIngredients(scope, ingredients, expandedState.value as Boolean, StateLambda(expandedState, 3))
                }
                // These three values are read once here, so the allergen panel and the rows below
                // all see the same snapshot for this build.
                val allergens = allergensState.value as List<Any?>
                val selectedLanguage = languageState.value as Language
                val showAllergens = showAllergensState.value as Boolean
                val toggleAllergens = StateLambda(showAllergensState, 4)
                val languageLambda = StateSetter(languageState, 3)
                // The allergen panel item is added whether or not showAllergens is true; only the
                // rows, the empty-state item and the info item below depend on that flag.
                val optIn = OptInComposable(showAllergens, toggleAllergens, selectedLanguage, languageLambda)
                NutritionComponents.addSectionItem(scope, "productAllergensPanel", composableLambdaInstance(1133340369, true, optIn))
                if (showAllergens) {
                    // An open section with no allergens gets a single noProductAllergens item
                    // instead of rows; a list of three allergens instead adds three rows through
                    // scope.items.
                    if (allergens.isEmpty()) {
                        NutritionComponents.addSectionItem(scope, "noProductAllergens", NutritionComponents.noAllergensItem)
                    } else {
                        val dispatch = DispatchingLambda(8)
                        val size = allergens.size
                        val itemKeys = DayBusinessHourDetailDto(2, allergens, dispatch)
                        val contentTypes = ContentTypeLambda(allergens, 4)
                        val itemContent = ItemListLambda(allergens, 0)
                        // scope.items gets the row count and three lambdas over the same list for
                        // keys, content types and row content, so the count must match the list
                        // those lambdas read.
                        scope.items(size, itemKeys, contentTypes, composableLambdaInstance(802480018, true, itemContent))
                    }
                    // The info item closes the open section in both the empty and the non-empty
                    // case.
                    NutritionComponents.addSectionItem(scope, "allergensInfo", NutritionComponents.allergensInfoItem)
                }
                // The divider is added in every case, between the allergen block and the
                // nutritional block.
                NutritionComponents.addSectionItem(scope, "productAllergensDivider", NutritionComponents.dividerItem)
                // The whole nutritional block, panel item included, is skipped when the values
                // list is empty; unlike the allergen panel, it is never shown without data.
                if ((nutritionalValuesState.value as List<Any?>).isNotEmpty()) {
                    val nutritionalValues = nutritionalValuesState.value as List<Any?>
                    val percents = product.nutritionalValuesPercent
                    val nutriscore = product.nutriscore
                    val nutritionalVisible = nutritionalVisibleState.value as Boolean
                    val nutritionalType = nutritionalTypeState.value as CharKind
                    val nutritionalToggle = StateLambda(nutritionalVisibleState, 5)
                    val nutritionalSetter = StateSetter(nutritionalTypeState, 4)
                    // The panel item receives the visibility flag and a StateLambda over the same
                    // MutableState, in the same way as the allergen panel.
                    val nutritionalPanel = ExpandablePanelLambda(1, nutritionalToggle, nutritionalVisible)
                    NutritionComponents.addSectionItem(scope, "productNutritionalValuesPanel", composableLambdaInstance(1283702797, true, nutritionalPanel))
                    // A closed panel adds nothing after its own item, so the carousel, tabs, rows
                    // and nutriscore all depend on this flag.
                    if (nutritionalVisible) {
                        // The percent carousel is optional inside the open panel; an empty percent
                        // list drops only this item.
                        if (!percents.isEmpty()) {
                            val percentLambda = ComposeLambdaWrapper(percents, 4)
                            NutritionComponents.addSectionItem(scope, "nutritionalValuesCarousel", composableLambdaInstance(1399652368, true, percentLambda))
                        }
                        // The tab item gets the currently selected value and a StateSetter over
                        // nutritionalTypeState, the same state read above.
                        val tabs = SwitchingComposeLambda(7, nutritionalType, nutritionalSetter)
                        NutritionComponents.addSectionItem(scope, "nutritionalTab", composableLambdaInstance(607103400, true, tabs))
                        val dispatch = DispatchingLambda(11)
                        val size = nutritionalValues.size
                        val itemKeys = DayBusinessHourDetailDto(2, nutritionalValues, dispatch)
                        val contentTypes = ContentTypeLambda(nutritionalValues, 4)
                        val itemContent = ItemListLambda(nutritionalValues, 2)
                        // Rows follow the same pattern as the allergen rows but over
                        // nutritionalValues, with their own DispatchingLambda and ItemListLambda
                        // variants.
                        scope.items(size, itemKeys, contentTypes, composableLambdaInstance(802480018, true, itemContent))
                        // A null nutriscore simply leaves out the last item of the block.
                        if (nutriscore != null) {
                            val nutriscoreLambda = ComposeLambdaWrapper(nutriscore, 3)
                            NutritionComponents.addSectionItem(scope, "nutriscoreInformation", composableLambdaInstance(319971873, true, nutriscoreLambda))
                        }
                    }
                }
                Unit
            }
            // Event routing: each callback field is cast first, then the event is matched against
            // six cases in order, so at most one callback runs and an event matching none does
            // nothing.
            1 -> {
                val onFirst = state as (Any?) -> Unit
                val onSecond = flag as () -> Unit
                val onThird = stringer as (Any?) -> Unit
                val customTab = viewModel as CustomTabState
                val url = label as String
                val appContext = context as Context
                val primary = primaryState as String
                val onFourth = secondaryState as () -> Unit
                // The event is cast to CatalogItem before any matching, so an input of any other
                // type fails before a callback runs.
                val event = input as CatalogItem
                // The first three cases test the event's type and pass on its value where it has
                // one; the last three compare by equality, so they match single shared event
                // instances.
                if (event is ValueSelectedEvent) {
                    onFirst(event.value)
                } else if (event is DismissEvent) {
                    onSecond()
                } else if (event is ValueChangedEvent) {
                    onThird(event.value)
                } else if (event == OpenLinkEvent) {
                    // The link case opens the url stored in label and calls none of the stored
                    // callbacks.
                    customTab.open(url, DefaultProviders(28))
                } else if (event == SendEmailEvent) {
                    // The email case uses the stored context and the string stored in
                    // primaryState.
                    sendEmail(appContext, primary)
                } else if (event == CompletedEvent) {
                    onFourth()
                }
                Unit
            }
            // Order recap list: reads the Loaded snapshot once, then builds one of two item
            // sequences depending on whether the order's dalleBex is DELIVERY.
            2 -> {
                val loaded = state as Loaded
                val viewModel2 = flag as OrderRecapViewModel
                val recapStringer = stringer as OrderRecapText
                val walletModel = viewModel as LoyaltyViewModel2
                val labelText = label as String
                val appContext = context as Context
                val primaryText = primaryState as String
                val secondaryText = secondaryState as String
                val scope = input as LazyListScope

                // Every value here comes from one Loaded instance, so all items added below
                // reflect the same state; a newer Loaded needs a new call to change the list.
                val energyValue = loaded.order
                val userHasMembership = loaded.userHasMembership
                val reorderEligibility = loaded.reorderEligibility
                val isLoading = loaded.isLoading
                val canReorder = loaded.canReorder
                val isUserAGuest = loaded.isUserAGuest
                val earnAndBurned = loaded.earnAndBurnedPoints
                val dalleBex = energyValue.dalleBex
                // Any dalleBex other than DELIVERY takes the else branch, including values added
                // to the enum later.
                when (dalleBex) {
                    DalleBex.DELIVERY -> {
                        // Each adapter binds one no-argument OrderRecapViewModel method, named by
                        // the string arguments, to viewModel2; the items below receive these
                        // adapters rather than the view model itself.
                        val onLoadDelivererPhone = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "loadDelivererPhone", "loadDelivererPhone()V", 0, 8)
                        val onShowConfirmDelete = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "showConfirmDelete", "showConfirmDelete()V", 0, 11)
                        val onSendInvoice = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "sendInvoice", "sendInvoice()V", 0, 12)
                        val onResendReceiptEmail = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "resendReceiptEmail", "resendReceiptEmail()V", 0, 13)
                        val onReorder = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "reorder", "reorder()V", 0, 14)
                        val onDisplayDeliveryHelp = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "displayDeliveryHelp", "displayDeliveryHelp()V", 0, 15)
                        val onDisplayFeesDetails = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "displayFeesDetails", "displayFeesDetails()V", 0, 16)
                        val onActivateFidelity = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "activateFidelityProgram", "activateFidelityProgram()V", 0, 17)
                        val onRegister = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "onRegister", "onRegister()V", 0, 18)
                        // Both values are built before any item, from the stored context and the
                        // two strings, and are used only by the link items at the end of this
                        // branch.
                        val unit = a_2(appContext, labelText, 2)
                        val unit2 = a_2(appContext, primaryText, 3)
                        // Live delivery tracking while the order runs, otherwise the final status header
                        run statusSection@{
                            // The live branch needs an order that is not FINISHED or EXPIRED, not
                            // cancelled and not in error, and whose delivery status is not
                            // EXPIRED; a missing deliveryInfo counts as not expired, so it enters
                            // the live branch.
                            if (!(listOf(*arrayOf(OrderStatus.FINISHED, OrderStatus.EXPIRED))).contains(energyValue.status) &&
                                !energyValue.isCancelled && !energyValue.isInError
                            ) {
                                val deliveryInfo = energyValue.deliveryInfo
                                if (deliveryInfo?.status !== DeliveryStatus.EXPIRED) {
                                    val deliveryStatus = energyValue.deliveryInfo?.status
                                    // Example: a PAID order with delivery PICKING gets the status
                                    // item and the deliverer item; with DELIVERING it gets the
                                    // tracking item and the deliverer item; with DELIVERED it gets
                                    // the status item, the delivered item and the deliverer item.
                                    if (deliveryStatus != null && listOf(*arrayOf(DeliveryStatus.DELIVERING, DeliveryStatus.ALMOST_DELIVERING)).contains(deliveryStatus)) {
                                        val deliveringContent = ComposeLambdaWrapper(loaded, 28)
                                        scope.item(content = composableLambdaInstance(-522231269, true, deliveringContent))
                                    }
                                    // A null delivery status, as when deliveryInfo is null, gets
                                    // the same status item as PENDING, PICKING and DELIVERED.
                                    if (deliveryStatus == null || listOf(*arrayOf(DeliveryStatus.PENDING, DeliveryStatus.PICKING, DeliveryStatus.DELIVERED, null)).contains(deliveryStatus)) {
                                        val statusContent = ComposeLambdaWrapper(deliveryStatus, 29)
                                        scope.item(content = composableLambdaInstance(289410066, true, statusContent))
                                    }
                                    if (deliveryStatus === DeliveryStatus.DELIVERED) {
                                        scope.item(content = DeliveryOrderContent.contentLambda)
                                    }
                                    if (deliveryStatus !== DeliveryStatus.EXPIRED) {
                                        val delivererContent = SwitchingComposableLambda(recapStringer, loaded, onLoadDelivererPhone, 13)
                                        scope.item(content = composableLambdaInstance(816804116, true, delivererContent))
                                    }
                                    // Returning here skips the fallback header below, so an order
                                    // shows either the live items or the final header, never both.
                                    return@statusSection
                                }
                            }
                            // Fallback for finished, expired, cancelled, failed or
                            // delivery-expired orders: a header built from both the order and the
                            // delivery status. For example, a FINISHED order with a DELIVERED
                            // delivery gets the header and the item below, while a PAID order
                            // whose delivery EXPIRED gets only the header.
                            val deliveryStatus = energyValue.deliveryInfo?.status
                            val statusHeader = StatusHeaderLambda(energyValue.status, loaded, recapStringer, deliveryStatus, 6)
                            scope.item(content = composableLambdaInstance(-328586558, true, statusHeader))
                            if (deliveryStatus !== DeliveryStatus.EXPIRED) {
                                scope.item(content = composableLambdaInstance(-1738921635, true, ItemContentLambda(loaded, recapStringer, 0)))
                            }
                        }
                        // From here on, items are added after whichever status section ran above,
                        // in this fixed order.
                        addRestaurantDescription(scope, loaded)
                        addRewardsWarning(scope, energyValue)
                        // Guests get a claim points item that receives onRegister as its action.
                        if (isUserAGuest) {
                            GuestOrderScreens.addClaimPointsItem(scope, energyValue.obdaFenClaimPoints, onRegister)
                        }
                        val deliveryInfo3 = energyValue.deliveryInfo
                        // Delivery details need deliveryInfo to exist and the order to be neither
                        // cancelled, in error nor delivery-expired; the title item is added only
                        // together with the details.
                        if (deliveryInfo3 != null && !energyValue.isCancelled && !energyValue.isInError && deliveryInfo3.status !== DeliveryStatus.EXPIRED) {
                            addTitleItem(scope, R.string.details_delivery_title, R.dimen.large)
                            val deliveryDetails = SwitchingComposeLambda(29, deliveryInfo3, energyValue)
                            scope.item(content = composableLambdaInstance(1865235213, true, deliveryDetails))
                        }
                        // The points card depends on canReorder, not on membership.
                        if (canReorder) {
                            val pointsCard = LoyaltyCard(earnAndBurned, 1)
                            scope.item(content = composableLambdaInstance(-1765738554, true, pointsCard))
                        }
                        // The order details title and item are always added, after the optional
                        // sections above.
                        addTitleItem(scope, R.string.order_recap_order_details, R.dimen.huge)
                        val orderDetails = SwitchingComposableLambda(loaded, onResendReceiptEmail, onDisplayFeesDetails, 12)
                        scope.item(content = composableLambdaInstance(527472628, true, orderDetails))
                        addTipItem(scope, energyValue)
                        val deliveryHelp = ComposeContentLambda(0, energyValue, onDisplayDeliveryHelp)
                        scope.item(content = composableLambdaInstance(383687357, true, deliveryHelp))
                        val walletContent = HowItWorksContent(walletModel, 1)
                        scope.item(content = composableLambdaInstance(-1017389525, true, walletContent))
                        val energyValue2 = loaded.order
                        // The delete item appears only when the order is not CANCELED and its
                        // delivery is still PENDING; a missing deliveryInfo hides it.
                        if (energyValue2.status !== OrderStatus.CANCELED) {
                            val deliveryInfo4 = energyValue2.deliveryInfo
                            if (deliveryInfo4?.status === DeliveryStatus.PENDING) {
                                val deleteContent = RewardLambda(isLoading, onShowConfirmDelete, 0)
                                scope.item(content = composableLambdaInstance(1052155954, true, deleteContent))
                            }
                        }
                        // The invoice item needs all four conditions: order PAID or FINISHED,
                        // delivery DELIVERED, deliveryAmount null or above zero, and a STUART
                        // delivery partner. A DELIVERED STUART order with amount 0.0 gets no item,
                        // while the same order with a null amount gets one.
                        if (energyValue.status === OrderStatus.PAID || energyValue.status === OrderStatus.FINISHED) {
                            val deliveryInfo5 = energyValue.deliveryInfo
                            if (deliveryInfo5?.status === DeliveryStatus.DELIVERED) {
                                val deliveryAmount = energyValue.deliveryAmount
                                if (deliveryAmount == null || deliveryAmount.toDouble() > 0.0) {
                                    if (energyValue.deliveryPartnerType === DeliveryPartnerType.STUART) {
                                        val invoiceContent = ScreenContentLambda(onSendInvoice, 0)
                                        scope.item(content = composableLambdaInstance(1004345709, true, invoiceContent))
                                    }
                                }
                            }
                        }
                        // The reorder section receives the eligibility from the same Loaded
                        // snapshot together with the onReorder adapter.
                        c4_2.d(scope, reorderEligibility, onReorder)
                        val firstLinkContent = ComposeLambdaWrapper(unit, 25)
                        scope.item(content = composableLambdaInstance(208276268, true, firstLinkContent))
                        // When payment is not authorized, exactly one of two items follows: the
                        // membership item for members, otherwise the fidelity item carrying
                        // onActivateFidelity. An authorized payment gets neither.
                        if (!loaded.isPaymentAuthorized()) {
                            if (userHasMembership) {
                                val membershipContent = ComposeLambdaWrapper(unit2, 26)
                                scope.item(content = composableLambdaInstance(1039099299, true, membershipContent))
                            } else {
                                val fidelityContent = ComposeLambdaWrapper(onActivateFidelity, 27)
                                scope.item(content = composableLambdaInstance(1647892076, true, fidelityContent))
                            }
                        }
                    }
                    else -> {
                        // Non-delivery orders use their own set of adapters and link values, built
                        // the same way as in the delivery branch.
                        val onArrivalConfirmation = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "displayClickAndReadyArrivalConfirmation", "displayClickAndReadyArrivalConfirmation()V", 0
                            ,0)
                        val catalog = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "navigateToGetHelp", "navigateToGetHelp()V", 0,1)
                        val onInjectionConfirmation = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "displayOrderInjectionConfirmation", "displayOrderInjectionConfirmation()V", 0, 2)
                        val onDisplayQrCode = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "displayQrCode", "displayQrCode()V", 0, 3)
                        val onShowConfirmDelete = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "showConfirmDelete", "showConfirmDelete()V", 0, 4)
                        val onResendReceiptEmail = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "resendReceiptEmail", "resendReceiptEmail()V", 0
                            , 5)
                        val onReorder = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "reorder", "reorder()V", 0, 6)
                        val onDishesTutorial = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "goToDishesTutorial", "goToDishesTutorial()V", 0, 7)
                        val unit3 = a_2(appContext, secondaryText, 4)
                        val unit4 = a_2(appContext, primaryText, 5)
                        val onActivateFidelity = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "activateFidelityProgram", "activateFidelityProgram()V", 0, 9)
                        val onRegister = FunctionReferenceAdapter(0, viewModel2, OrderRecapViewModel::class.java, "onRegister", "onRegister()V", 0, 10)
                        // The dishes status is resolved once and used twice below, placing the
                        // dishes section either near the top or after the tip item.
                        val dishesStatus = resolveDishesStatus(energyValue)
                        // Only the listed statuses map to a message; RETRIEVED has one only when
                        // isSAT is true and the order is not injected, and every other status adds
                        // no message item.
                        val statusMessageRes = when (energyValue.status) {
                            OrderStatus.CANCELED -> R.string.order_cancel
                            OrderStatus.ERROR -> R.string.order_error
                            OrderStatus.FINISHED -> R.string.order_finished
                            OrderStatus.EXPIRED -> R.string.order_expired
                            OrderStatus.RETRIEVED -> if (energyValue.isSAT && !energyValue.isInjected) R.string.order_recap_thanks else null
                            else -> null
                        }
                        if (statusMessageRes != null) {
                            val statusMessage = StatusMessageLambda(statusMessageRes, 3)
                            scope.item(content = composableLambdaInstance(-497432167, true, statusMessage))
                        }
                        // The status item is added for these eight statuses only; any other status
                        // gets no status item here.
                        if ((listOf(*arrayOf(OrderStatus.PAID, OrderStatus.PAYMENT_AUTHORIZED, OrderStatus.NEW, OrderStatus.RETRIEVED, OrderStatus.ERROR, OrderStatus.CANCELED, OrderStatus.EXPIRED, OrderStatus.FINISHED))).contains(energyValue.status)) {
                            val statusContent = ItemContentLambda(loaded, recapStringer, 1)
                            scope.item(content = composableLambdaInstance(1974293593, true, statusContent))
                        }
                        addRestaurantDescription(scope, loaded)
                        if (energyValue.delayed) {
                            scope.item(content = delayedOrderContent)
                        }
                        addRewardsWarning(scope, energyValue)
                        // The preparation block is shown for NEW orders or when
                        // isNotInjectedPaymentAuthorized holds; click and ready parking orders get
                        // the pod item without its title.
                        if ((listOf(OrderStatus.NEW)).contains(energyValue.status) || isNotInjectedPaymentAuthorized(energyValue)) {
                            if (!energyValue.isClickAndReadyParking) {
                                addTitleItem(scope, R.string.order_recap_launch_prepare_title, R.dimen.large)
                            }
                            val podItem = OrderPodItem(energyValue, loaded, onArrivalConfirmation, catalog, onInjectionConfirmation, recapStringer, onDisplayQrCode)
                            scope.item(content = composableLambdaInstance(-1742444357, true, podItem))
                        }
                        // TO_BRING_BACK puts the dishes section here, above the order details;
                        // BROUGHT_BACK adds it after the tip item instead, and any other status
                        // leaves it out.
                        if (dishesStatus === DishesStatus.TO_BRING_BACK) {
                            addDishesSection(scope, loaded, onDishesTutorial)
                        }
                        if (isUserAGuest) {
                            GuestOrderScreens.addClaimPointsItem(scope, energyValue.obdaFenClaimPoints, onRegister)
                        }
                        // The retrieval item needs the order to be active or SAT and a non-null
                        // pod; its title is added only together with it.
                        if (energyValue.isActive || energyValue.isSAT) {
                            if (loaded.pod != null) {
                                addTitleItem(scope, R.string.detail_retrieve_paid_status, R.dimen.huge)
                                val podContent = ItemContentLambda(loaded, recapStringer, 2)
                                scope.item(content = composableLambdaInstance(1190297564, true, podContent))
                            }
                        }
                        if (canReorder) {
                            val pointsCard = LoyaltyCard(earnAndBurned, 2)
                            scope.item(content = composableLambdaInstance(-855643825, true, pointsCard))
                        }
                        addTitleItem(scope, R.string.order_recap_order_details, R.dimen.huge)
                        val orderDetails = ComposeContentLambda(7, loaded, onResendReceiptEmail)
                        scope.item(content = composableLambdaInstance(270439100, true, orderDetails))
                        addTipItem(scope, energyValue)
                        if (dishesStatus === DishesStatus.BROUGHT_BACK) {
                            addDishesSection(scope, loaded, onDishesTutorial)
                        }
                        val walletContent = HowItWorksContent(walletModel, 2)
                        scope.item(content = composableLambdaInstance(-560302157, true, walletContent))
                        // Unlike the delivery branch, the delete item here depends only on
                        // authorized payment, not on any delivery status.
                        if (loaded.isPaymentAuthorized()) {
                            val deleteContent = RewardLambda(isLoading, onShowConfirmDelete, 1)
                            scope.item(content = composableLambdaInstance(-734024041, true, deleteContent))
                        }
                        c4_2.d(scope, reorderEligibility, onReorder)
                        val firstLinkContent = ScreenContentLambda(unit3, 4)
                        scope.item(content = composableLambdaInstance(-509617164, true, firstLinkContent))
                        // The same rule as in the delivery branch: with authorized payment,
                        // neither the membership item nor the fidelity item is added.
                        if (!loaded.isPaymentAuthorized()) {
                            if (userHasMembership) {
                                val membershipContent = ScreenContentLambda(unit4, 5)
                                scope.item(content = composableLambdaInstance(-1815122515, true, membershipContent))
                            } else {
                                val fidelityContent = ScreenContentLambda(onActivateFidelity, 6)
                                scope.item(content = composableLambdaInstance(2001141686, true, fidelityContent))
                            }
                        }
                    }
                }
                Unit
            }
            // Second event router: eight callbacks are checked by event type in order, and at most
            // one runs per event; unmatched events are ignored.
            3 -> {
                val onState = state as () -> Unit
                val onFlag = flag as (Any?) -> Unit
                val onStringer = stringer as () -> Unit
                val onViewModel = viewModel as (Any?, Any?) -> Unit
                val onLabel = label as () -> Unit
                val onContext = context as () -> Unit
                val onPrimary = primaryState as () -> Unit
                val onSecondary = secondaryState as () -> Unit
                val path = input as CatalogItem
                if (path is SelectionEvent) {
                    onState()
                } else if (path is SelectionEventWithIndex) {
                    onFlag(path.value)
                } else if (path is SelectionFlowEvent) {
                    onStringer()
                } else if (path is NavigateToPaymentChoiceUpdate) {
                    // This is the only case whose callback takes two values, the update's first
                    // and second.
                    val update = path
                    onViewModel(update.first, update.second)
                } else if (path is SelectionFinishEvent) {
                    onLabel()
                } else if (path is CheckoutActionEvent) {
                    onContext()
                } else if (path is CheckoutDismissEvent) {
                    onPrimary()
                } else if (path is NavigateToVehicleAdding) {
                    onSecondary()
                }
                Unit
            }
            else -> {
                // Checkbox drawing: fills or outlines a rounded box, then draws the check mark
                // path trimmed to the progress value; the casts follow the field mapping of the
                // checkbox constructor.
                val strokeWidthState = primaryState as State<Color2>
                val colorState = secondaryState as State<Color2>
                val strokeStyle = state as StrokeStyle
                val startState = flag as State<Color2>
                val sweepState = stringer as State<Number>
                val progressState = viewModel as State<Number>
                val pathHolder = label as StrokeStyle
                val path = context as CheckPathCache
                val drawScope = input as DrawContext

                // The two colours decide the box style: equal colours draw one filled box, while
                // different colours draw a filled inner box plus a stroked border.
                val progressColor = strokeWidthState.value.value
                val secondaryColor = colorState.value.value
                // The corner radius comes from CheckboxMetrics converted to pixels by the draw
                // scope, so it follows the density of that scope.
                val circleSize = drawScope.toPx(CheckboxMetrics.cornerRadius)
                val strokeWidth = strokeStyle.width
                // Half the stroke is used for the border offset so that a stroke centred on its
                // path keeps its outer edge inside the canvas.
                val halfStroke = strokeWidth / 2.0f
                // The draw size keeps the width in its high 32 bits
                val canvasWidth = Float.fromBits((drawScope.size shr 32).toInt())
                // Offsets, sizes and radii are passed as two equal floats packed into one long
                if (Color2.areEqual(progressColor, secondaryColor)) {
                    // Equal colours: one box at offset 0 spanning the whole width with the full
                    // corner radius. The low half of each packed long is masked with 4294967295L
                    // so that the sign extension of the Int bits cannot spill into the high half.
                    DrawContext.drawWithOffset(
                        drawScope, progressColor, 0L,
                        (canvasWidth.toRawBits().toLong() shl 32) or (canvasWidth.toRawBits().toLong() and 4294967295L),
                        (circleSize.toRawBits().toLong() shl 32) or (circleSize.toRawBits().toLong() and 4294967295L),
                        EmptyDrawContext, 226
                    )
                } else {
                    // Example: a width of 40 px, a stroke of 4 px and a radius of 8 px give an
                    // inner fill at offset 4, size 32, radius 4; a radius smaller than the stroke
                    // width clamps to 0.
                    val innerSize = canvasWidth - 2 * strokeWidth
                    val innerRadius = maxOf(0.0f, circleSize - strokeWidth)
                    DrawContext.drawWithOffset(
                        drawScope, progressColor,
                        (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 4294967295L),
                        (innerSize.toRawBits().toLong() shl 32) or (innerSize.toRawBits().toLong() and 4294967295L),
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 4294967295L),
                        EmptyDrawContext, 224
                    )
                    // With the same numbers, the border sits at offset 2, size 36, radius 6, so
                    // its 4 px stroke spans from 0 to 40 and meets the fill's edge at 4 and 36.
                    val borderSize = canvasWidth - strokeWidth
                    val borderRadius = circleSize - halfStroke
                    DrawContext.drawWithOffset(
                        drawScope, secondaryColor,
                        (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 4294967295L),
                        (borderSize.toRawBits().toLong() shl 32) or (borderSize.toRawBits().toLong() and 4294967295L),
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 4294967295L),
                        strokeStyle, 224
                    )
                }
                // Only the width is read again, so the check mark is laid out on the width alone,
                // for its vertical coordinates as well.
                val barColor = startState.value.value
                val progressValue = sweepState.value.toFloat()
                val strokeValue = progressState.value.toFloat()
                val barWidth = Float.fromBits((drawScope.size shr 32).toInt())
                // The check vertices move with strokeValue. At 0 the path runs through (0.2, 0.5),
                // (0.4, 0.7), (0.8, 0.3) as fractions of the width, a check shape. At 1, every y
                // value and the middle x become 0.5, giving a flat line across the middle.
                val segmentT = FloatLerp.lerp(0.4f, 0.5f, strokeValue)
                val segmentB = FloatLerp.lerp(0.7f, 0.5f, strokeValue)
                val segmentH = FloatLerp.lerp(0.5f, 0.5f, strokeValue)
                val segmentW = FloatLerp.lerp(0.3f, 0.5f, strokeValue)
                // The cached path is rewound before it is rebuilt, so each draw starts from an
                // empty path instead of appending to the previous frame's lines.
                path.path.platformPath.rewind()
                val checkPath = path.path
                checkPath.moveTo(0.2f * barWidth, segmentH * barWidth)
                checkPath.lineTo(segmentT * barWidth, segmentB * barWidth)
                checkPath.lineTo(0.8f * barWidth, barWidth * segmentW)
                // The measure is pointed at the rebuilt path on every draw, so its length matches
                // the current vertices.
                val measure = path.measure
                measure.setPath(checkPath)
                val trimmed = path.trimmed
                // The trimmed path is emptied too, since getSegment writes the selected segment
                // into it.
                trimmed.platformPath.rewind()
                // Only the part of the check mark covered by the progress is drawn
                measure.getSegment(0.0f, measure.platformMeasure.length * progressValue, trimmed)
                // Example: for a path 30 px long, a progressValue of 0.5 copies the first 15 px,
                // measured from the start vertex, into trimmed, which is then drawn in the check
                // colour with the label stroke.
                DrawContext.drawPathWith(drawScope, path.trimmed, barColor, 0.0f, pathHolder, 52)
                Unit
            }
        }
    }
}
