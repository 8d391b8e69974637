// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapLambda.kt no longer holds (57
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderRecapLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 9131903e,
// c40a1e40, ecc8d3d0, 22a46829, cea61e95.
package app.filters
import app.sets.CollectionUtils
import app.sets.CollectionUtils3
import composition.ComposableLambda
import events.CatalogItem
import app.compose.screens.ComposeState
import app.compose.screens.MutableState
/**
 * Runs as a one-argument function whose argument is never read. The held kind picks the body:
 * kinds 0 and 2 add rows to the held list scope, and every other kind only casts held values to
 * typed states.
 */
class OrderRecapLambda : Function1<Any?, Unit> {
    /**
     * Takes two states. The first holds a list, which matches the cast that kind 0 makes of
     * primaryState.
     */
    constructor(
        primaryState: ComposeState<List<Any?>>,
        secondaryState: ComposeState<Any?>,
    ) {
    }
    /**
     * Takes three states typed with Color2, which match the casts made in the last branch of
     * invoke.
     */
    constructor(
        primaryState: ComposeState<Color2>,
        secondaryState: ComposeState<Color2>,
        flag: ComposeState<Color2>,
    ) {
    }
    /**
     * Each call adds rows from the current values of the held states and fields, so the order of
     * the calls below is the order of the rows in the list.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // These casts check only that each value is a ComposeState. The type arguments are
                // not checked at run time, so a wrong element type fails later, where the value is
                // used.
                val allergensState = primaryState as ComposeState<List<Any?>>
                val nutritionalValuesState = secondaryState as ComposeState<Any?>
                // The header and the allergens panel are added on every call of this kind, before
                // any conditional row.
                NutritionComponents.addSectionItem(scope, "header", ComposableLambda(ComposeLambdaWrapper(product, 5), true, -1107847376))
                NutritionComponents.addSectionItem(scope, "productAllergensPanel", ComposableLambda(optIn, true, 1133340369))
                // Allergen rows need both the show flag and a non-empty list. An empty list with
                // the flag set adds nothing after the panel.
                if (showAllergens) {
                    if (allergens.isEmpty()) {
                    } else {
                        scope.items(size, itemKeys, contentTypes, ComposableLambda(itemContent, true, 802480018))
                    }
                }
                // The whole nutrition part depends on the second state's value being a non-empty
                // list. If that value is not a List, this cast throws.
                if ((nutritionalValuesState.value as List<Any?>).isNotEmpty()) {
                    NutritionComponents.addSectionItem(scope, "productNutritionalValuesPanel", ComposableLambda(nutritionalPanel, true, 1283702797))
                    // Inside a visible nutrition part the order is: the carousel only when
                    // percents has entries, then the tab row, then the value rows, then the
                    // nutriscore block only when nutriscore is non-null.
                    if (nutritionalVisible) {
                        if (!percents.isEmpty()) {
                            NutritionComponents.addSectionItem(scope, "nutritionalValuesCarousel", ComposableLambda(percentLambda, true, 1399652368))
                        }
                        NutritionComponents.addSectionItem(scope, "nutritionalTab", ComposableLambda(tabs, true, 607103400))
                        scope.items(size, itemKeys, contentTypes, ComposableLambda(itemContent, true, 802480018))
                        if (nutriscore != null) {
                            NutritionComponents.addSectionItem(scope, "nutriscoreInformation", ComposableLambda(nutriscoreLambda, true, 319971873))
                        }
                    }
                }
            }
            // For kind 2, the DELIVERY value of dalleBex builds a delivery-tracking recap, and
            // every other value takes the else branch below.
            2 -> {
                when (dalleBex) {
                    DalleBex.DELIVERY -> {
                        // The labelled run block groups the tracking rows. The status header is
                        // always added, and the item content row is added unless the delivery
                        // status is EXPIRED.
                        run statusSection@{
                            // Tracking rows appear only while the order is neither FINISHED nor
                            // EXPIRED and the delivery info's status is not EXPIRED. A null
                            // deliveryInfo passes that second test, because null is not EXPIRED.
                            if (!CollectionUtils3.contains(CollectionUtils.listOf(arrayOf(OrderStatus.FINISHED, OrderStatus.EXPIRED)), energyValue.status) &&
                            ) {
                                if (deliveryInfo?.status !== DeliveryStatus.EXPIRED) {
                                    // These three checks can overlap. With deliveryStatus null,
                                    // this check fails but the next two pass, giving the status
                                    // row and then the deliverer row. With DELIVERING, only this
                                    // row and the deliverer row are added.
                                    if (deliveryStatus != null && CollectionUtils.listOf(arrayOf(DeliveryStatus.DELIVERING, DeliveryStatus.ALMOST_DELIVERING)).contains(deliveryStatus)) {
                                        scope.item(content = ComposableLambda(deliveringContent, true, -522231269))
                                    }
                                    if (deliveryStatus == null || CollectionUtils.listOf(arrayOf(DeliveryStatus.PENDING, DeliveryStatus.PICKING, DeliveryStatus.DELIVERED, null)).contains(deliveryStatus)) {
                                        scope.item(content = ComposableLambda(statusContent, true, 289410066))
                                    }
                                    if (deliveryStatus !== DeliveryStatus.EXPIRED) {
                                        scope.item(content = ComposableLambda(delivererContent, true, 816804116))
                                    }
                                }
                            }
                            scope.item(content = ComposableLambda(statusHeader, true, -328586558))
                            if (deliveryStatus !== DeliveryStatus.EXPIRED) {
                                scope.item(content = ComposableLambda(ItemContentLambda(loaded, recapStringer, 0), true, -1738921635))
                            }
                        }
                        // Delivery details need a delivery info that is non-null and not EXPIRED,
                        // on an order that is neither cancelled nor in error.
                        if (deliveryInfo3 != null && !energyValue.isCancelled && !energyValue.isInError && deliveryInfo3.status !== DeliveryStatus.EXPIRED) {
                            scope.item(content = ComposableLambda(deliveryDetails, true, 1865235213))
                        }
                        if (canReorder) {
                            scope.item(content = ComposableLambda(pointsCard, true, -1765738554))
                        }
                        // Order details, delivery help and the wallet row are added to every
                        // delivery recap, in this order.
                        scope.item(content = ComposableLambda(orderDetails, true, 527472628))
                        scope.item(content = ComposableLambda(deliveryHelp, true, 383687357))
                        scope.item(content = ComposableLambda(walletContent, true, -1017389525))
                        // The delete row needs an order that is not CANCELED and a PENDING
                        // delivery. A null deliveryInfo4 yields null, which is not PENDING, so no
                        // row is added.
                        if (energyValue2.status !== OrderStatus.CANCELED) {
                            if (deliveryInfo4?.status === DeliveryStatus.PENDING) {
                                scope.item(content = ComposableLambda(deleteContent, true, 1052155954))
                            }
                        }
                        // The invoice row needs all four conditions: the order is PAID or
                        // FINISHED, the delivery is DELIVERED, the amount is null or above zero,
                        // and the partner type is STUART. An amount of 0.0 hides the row; a null
                        // amount shows it.
                        if (energyValue.status === OrderStatus.PAID || energyValue.status === OrderStatus.FINISHED) {
                            if (deliveryInfo5?.status === DeliveryStatus.DELIVERED) {
                                if (deliveryAmount == null || deliveryAmount.toDouble() > 0.0) {
                                    if (energyValue.deliveryPartnerType === DeliveryPartnerType.STUART) {
                                        scope.item(content = ComposableLambda(invoiceContent, true, 1004345709))
                                    }
                                }
                            }
                        }
                        scope.item(content = ComposableLambda(firstLinkContent, true, 208276268))
                        // The membership and fidelity rows are alternatives to each other, and
                        // both are skipped once the payment is authorized.
                        if (!loaded.isPaymentAuthorized()) {
                            if (userHasMembership) {
                                scope.item(content = ComposableLambda(membershipContent, true, 1039099299))
                            } else {
                                scope.item(content = ComposableLambda(fidelityContent, true, 1647892076))
                            }
                        }
                    }
                    else -> {
                        // A null statusMessageRes skips the message row.
                        if (statusMessageRes != null) {
                            scope.item(content = ComposableLambda(statusMessage, true, -497432167))
                        }
                        // The status content row is shown only for the eight listed statuses; any
                        // other status skips it.
                        if (CollectionUtils3.contains(CollectionUtils.listOf(arrayOf(OrderStatus.PAID, OrderStatus.PAYMENT_AUTHORIZED, OrderStatus.NEW, OrderStatus.RETRIEVED, OrderStatus.ERROR, OrderStatus.CANCELED, OrderStatus.EXPIRED, OrderStatus.FINISHED)), energyValue.status)) {
                            scope.item(content = ComposableLambda(statusContent, true, 1974293593))
                        }
                        // This row is added for a NEW order, or when
                        // isNotInjectedPaymentAuthorized returns true for the order.
                        if (CollectionUtils3.contains(CollectionUtils.singleList(OrderStatus.NEW), energyValue.status) || isNotInjectedPaymentAuthorized(energyValue)) {
                            scope.item(content = ComposableLambda(podItem, true, -1742444357))
                        }
                        // The pod row needs the order to be active or SAT, and also needs
                        // loaded.pod to be non-null.
                        if (energyValue.isActive || energyValue.isSAT) {
                            if (loaded.pod != null) {
                                scope.item(content = ComposableLambda(podContent, true, 1190297564))
                            }
                        }
                        if (canReorder) {
                            scope.item(content = ComposableLambda(pointsCard, true, -855643825))
                        }
                        scope.item(content = ComposableLambda(orderDetails, true, 270439100))
                        scope.item(content = ComposableLambda(walletContent, true, -560302157))
                        // The delete row here needs payment authorization, while membership or
                        // fidelity below need it unauthorized. When both isPaymentAuthorized calls
                        // agree, exactly one of delete, membership and fidelity is added.
                        if (loaded.isPaymentAuthorized()) {
                            scope.item(content = ComposableLambda(deleteContent, true, -734024041))
                        }
                        scope.item(content = ComposableLambda(firstLinkContent, true, -509617164))
                        if (!loaded.isPaymentAuthorized()) {
                            if (userHasMembership) {
                                scope.item(content = ComposableLambda(membershipContent, true, -1815122515))
                            } else {
                                scope.item(content = ComposableLambda(fidelityContent, true, 2001141686))
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 2 lands here, kind 1 included. As with the casts in
                // kind 0, these check only the ComposeState type, not its argument.
                val strokeWidthState = primaryState as ComposeState<Color2>
                val colorState = secondaryState as ComposeState<Color2>
                val startState = flag as ComposeState<Color2>
                val sweepState = stringer as ComposeState<Number>
                val progressState = viewModel as ComposeState<Number>
            }
        }
    }
}
