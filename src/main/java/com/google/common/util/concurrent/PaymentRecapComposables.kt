/*
 * Draws the payment recap screen in Compose: an outer full-size column, arranged with
 * SpaceBetween, holds a scrollable inner column of order sections and then the confirmation
 * section, which sits below the scrolling part. PaymentRecapContent reads the loaded payment
 * selection and shows either the delivery address section or the pickup section. It adds the
 * vehicle, personal information and payment sections only when their data is present. Each section
 * is wired to a PaymentRecapListeners method through a callback cached in the composer's
 * remembered slots. Those callbacks are rebuilt only when the listeners argument is flagged as
 * changed. requirePositivePx is a standalone argument check unrelated to the layout.
 */
package com.google.common.util.concurrent

import androidx.compose.foundation.ScrollKt
import callbacks.BooleanListenerReference
import app.order.checkout.PaymentVehicleState
import checks.Preconditions
import com.google.android.gms.internal.measurement.BannerEffect
import com.google.android.gms.internal.measurement.PaymentConfirmation
import com.google.common.reflect.PaymentAddressUiComposablesKt
import com.md.mcdonalds.gomcdo.R
import layout.ColumnMeasure
import ui.layout.RowWeight
import app.coroutines4.TextComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import compose.layout.ComposeNodeSetters
import personal.UtilsKt
import app.media.geometry.OrderPickupUtils
import recapui.PaymentRecapListeners
import recapui.RecapListenerReference
import order.recap.ui.FunctionReferenceAdapter
import app.ui3.DimenResources
import restart.RestartLambda3
import app.restaurants.ui.RestaurantComponents
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.payment.selection.PaymentSelectionLoaded
import shared.ThemeAccessors
import shared.VehicleSummary
import app.fetch2.PaymentUtilsKt
import androidx.compose.foundation.layout.fillMaxSize
import app.ui3.StringResources

object PaymentRecapComposables {

    /**
     * Throws IllegalArgumentException with the message below for any px of zero or less, so 1
     * passes while 0 and -3 fail.
     */
    @JvmStatic
    fun requirePositivePx(px: Int) {
        require(px > 0) { "px must be > 0." }
    }

    /**
     * Builds the two nested column nodes by hand through the composer, fills the inner one section
     * by section, closes it, then adds the confirmation section to the outer one. Every start call
     * must meet its matching end call on each path, or the composer's group structure breaks.
     */
    @JvmStatic
    fun PaymentRecapContent(paymentInformationUiModel: PaymentSelectionLoaded, modifier: Modifier, paymentRecapListeners: PaymentRecapListeners, composer: Composer?, changed: Int) {
        val orderInformation2 = paymentInformationUiModel.recap
        val y = composer as Composer
        y.startRestartGroup(56962033)
        // Bit flags recording which arguments changed since the last composition
        var dirty: Int
        // Each argument has a flag slot in changed, masked by 6 for the model, 0x30 for the
        // modifier and 0x180 for the listeners. When a slot is zero the caller gave no
        // information, so the argument is compared against the last composition: 4, 32 or 256
        // marks it changed, and 2, 16 or 128 marks it the same.
        if ((changed and 6) == 0) {
            dirty = (if (y.changedInstance(paymentInformationUiModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (y.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (y.changed(paymentRecapListeners)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the three low flag bits, and 146 is 2 + 16 + 128. Example: with all
        // three arguments reported unchanged and bit 0 clear, dirty and 0x93 equals 146, and the
        // body may be skipped. A changed modifier gives 2 + 32 + 128, whose masked value is 130,
        // so the body runs.
        if (y.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The caller's modifier comes first, then fillMaxSize, so the outer column claims all
            // the space it is given.
            val g = modifier.then(Modifier.fillMaxSize())
            val start = Alignment.Start
            // SpaceBetween pushes the first child (the scrolling column) to the top and the last
            // child (the confirmation section) to the bottom.
            val j = ColumnMeasure.columnMeasurePolicy(Arrangement.SpaceBetween, start, y, 6)
            val k = java.lang.Long.hashCode(y.compoundKeyHash)
            val m = y.currentCompositionLocalMap()
            val n = y.materializeModifier(g)
            val factory = ComposeNodeSetters.Constructor
            // A node must be created when inserting, or reused on later passes, before the setters
            // below can apply the measure policy, locals, key hash and modifier to it.
            y.startReusableNode()
            if (y.inserting) {
                y.createNode(factory)
            } else {
                y.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
            ComposeUtils.set(y, j, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.SetResolvedCompositionLocals
            ComposeUtils.set(y, m, setLocals)
            val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
            ComposeUtils.set(y, k, setKeyHash)
            val reuseUpdate = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
            ComposeUtils.reconcile(y, reuseUpdate)
            val setModifier = ComposeNodeSetters.SetModifier
            ComposeUtils.set(y, n, setModifier)
            // The scroll state is remembered in the composer, so the scroll position survives
            // recomposition.
            val columnScroll = ScrollKt.verticalScroll(Modifier, ScrollKt.rememberScrollState(y), true)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weight of 1 with fill set to true makes the scrolling column take every pixel
            // the confirmation section leaves free. Padding is screenPadding horizontally and
            // contentPadding vertically, taken from the theme spacing.
            val v = (columnScroll.then(RowWeight(1.0f, true))).padding(ThemeAccessors.spacing(y).screenPadding, ThemeAccessors.spacing(y).contentPadding)
            val j2 = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, start, y, 0)
            val k2 = java.lang.Long.hashCode(y.compoundKeyHash)
            val m2 = y.currentCompositionLocalMap()
            val n2 = y.materializeModifier(v)
            y.startReusableNode()
            if (y.inserting) {
                y.createNode(factory)
            } else {
                y.useNode()
            }
            ComposeUtils.set(y, j2, setMeasurePolicy)
            ComposeUtils.set(y, m2, setLocals)
            PaymentUtilsKt.setKeyHashAndUpdate(k2, y, setKeyHash, y, reuseUpdate)
            ComposeUtils.set(y, n2, setModifier)
            val restaurant = orderInformation2.restaurant
            val fees = orderInformation2.fees
            // The subtitle string is formatted with the restaurant name as its single argument.
            TextComposable.text(
                StringResources.formatString(R.string.payment_subtitle, arrayOf<Any?>(restaurant.name), y),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ThemeAccessors.typography(y).title, y, 0, 0, 131070
            )
            DimenResources.spacer(ThemeAccessors.spacing(y).titleGap, y, 0)
            val address = orderInformation2.restaurant.address
            // A null restaurant address is shown as an empty string instead of skipping the
            // address text.
            RestaurantComponents.addressText(address ?: "", 0.0, ThemeAccessors.typography(y).body, y, 0, 2)
            DimenResources.spacer(ThemeAccessors.spacing(y).sectionGap, y, 0)
            // Each branch opens a replace group with its own key, so the slots of the delivery and
            // no-delivery cases are never reused for each other.
            val paymentAddressState = paymentInformationUiModel.deliveryAddress()
            val empty = Composer.Empty
            val unit: Unit?
            if (paymentAddressState == null) {
                y.startReplaceGroup(-495257075)
                y.end(false)
                unit = null
            } else {
                y.startReplaceGroup(-495257074)
                val locality = paymentAddressState.locality
                val details = paymentAddressState.details
                val partnerType = paymentAddressState.partnerType
                // Keeps only the listeners' flag slot. It equals 256 exactly when the listeners
                // were detected or reported as changed.
                val listenersChanged = dirty and 0x380
                var addressCallback = y.rememberedValue()
                // The cached callback is replaced when the listeners changed, or when its slot is
                // still empty on the first pass. Otherwise the same function object is passed
                // down, so child sections see an unchanged argument.
                if (listenersChanged == 256 || addressCallback === empty) {
                    val reference = FunctionReferenceAdapter(0, paymentRecapListeners, PaymentRecapListeners::class.java, "onAddressDetailsChange",
                        "onAddressDetailsChange()V", 0, 22)
                    y.updateRememberedValue(reference)
                    addressCallback = reference
                }
                val onAddressDetailsChange = addressCallback as () -> Unit
                var phoneCallback = y.rememberedValue()
                if (listenersChanged == 256 || phoneCallback === empty) {
                    val reference = FunctionReferenceAdapter(0, paymentRecapListeners, PaymentRecapListeners::class.java, "onPhoneNumberChange", "onPhoneNumberChange()V", 0,
                        23)
                    y.updateRememberedValue(reference)
                    phoneCallback = reference
                }
                PaymentAddressUiComposablesKt.deliveryAddressSection(locality, details, partnerType, onAddressDetailsChange, phoneCallback as () -> Unit, y, 0)
                y.end(false)
                unit = Unit
            }
            // A null unit means no delivery address was found, so the pickup section is drawn
            // instead. With a delivery address, only an empty group is opened.
            if (unit == null) {
                y.startReplaceGroup(-1401437550)
                OrderPickupUtils.pickupSection(orderInformation2.pickupMode, y, 0)
            } else {
                y.startReplaceGroup(-1401450136)
            }
            y.end(false)
            DimenResources.spacer(ThemeAccessors.spacing(y).sectionGap, y, 0)
            // The fees section receives true exactly when a delivery address exists. Example: a
            // pickup order gives false.
            val isDelivery = paymentInformationUiModel.deliveryAddress() != null
            val listenersChanged = dirty and 0x380
            var feesCallback = y.rememberedValue()
            if (listenersChanged == 256 || feesCallback === empty) {
                feesCallback = FunctionReferenceAdapter(0, paymentRecapListeners, PaymentRecapListeners::class.java, "onSeeFeesDetails", "onSeeFeesDetails()V", 0, 24)
                y.updateRememberedValue(feesCallback)
            }
            BannerEffect.feesSection(fees, isDelivery, feesCallback as () -> Unit, y, 0)
            // The vehicle summary appears only when the pickup mode is a PaymentVehicleState and
            // its vehicle is non-null. Any other pickup mode leaves the vehicle null and draws
            // nothing.
            val pickupMode = orderInformation2?.pickupMode
            val paymentVehicleState2 = pickupMode as? PaymentVehicleState
            val vehiclesState = paymentVehicleState2?.vehicle
            if (vehiclesState == null) {
                y.startReplaceGroup(-494545873)
                y.end(false)
            } else {
                y.startReplaceGroup(-494545872)
                DimenResources.spacer(ThemeAccessors.spacing(y).itemGap, y, 0)
                var vehicleCallback = y.rememberedValue()
                if (listenersChanged == 256 || vehicleCallback === empty) {
                    vehicleCallback = FunctionReferenceAdapter(
                        0,
                        paymentRecapListeners,
                        PaymentRecapListeners::class.java,
                        "onUpdateVehicle",
                        "onUpdateVehicle()V",
                        0,
                        25
                    )
                    y.updateRememberedValue(vehicleCallback)
                }
                VehicleSummary.content(vehiclesState, null, vehicleCallback as () -> Unit, y, 0, 2)
                y.end(false)
            }
            // Without personal information, this slot gets an empty group and no spacer.
            val copy = orderInformation2.personalInformation
            if (copy == null) {
                y.startReplaceGroup(-494344435)
                y.end(false)
            } else {
                y.startReplaceGroup(-494344434)
                DimenResources.spacer(ThemeAccessors.spacing(y).itemGap, y, 0)
                var personalCallback = y.rememberedValue()
                if (listenersChanged == 256 || personalCallback === empty) {
                    val reference = FunctionReferenceAdapter(
                        0,
                        paymentRecapListeners,
                        PaymentRecapListeners::class.java,
                        "onUpdatePersonalInformation",
                        "onUpdatePersonalInformation()V",
                        0,
                        26
                    )
                    y.updateRememberedValue(reference)
                    personalCallback = reference
                }
                UtilsKt.personalInformationSection(copy, personalCallback as () -> Unit, y, 0)
                y.end(false)
            }
            // When the fees say payment is not required, the instrument, price and debit notice
            // block is left out entirely.
            if (!fees.paymentNotRequired) {
                y.startReplaceGroup(-494130162)
                DimenResources.spacer(ThemeAccessors.spacing(y).itemGap, y, 0)
                var mainCallback = y.rememberedValue()
                if (listenersChanged == 256 || mainCallback === empty) {
                    val reference = FunctionReferenceAdapter(
                        0,
                        paymentRecapListeners,
                        PaymentRecapListeners::class.java,
                        "onUpdateMainPaymentInstrument",
                        "onUpdateMainPaymentInstrument()V",
                        0,
                        27
                    )
                    y.updateRememberedValue(reference)
                    mainCallback = reference
                }
                val cVar = mainCallback as () -> Unit
                var supplementaryCallback = y.rememberedValue()
                if (listenersChanged == 256 || supplementaryCallback === empty) {
                    val reference = FunctionReferenceAdapter(
                        0,
                        paymentRecapListeners,
                        PaymentRecapListeners::class.java,
                        "onUpdateSupplementaryPaymentInstrument",
                        "onUpdateSupplementaryPaymentInstrument()V",
                        0,
                        28
                    )
                    y.updateRememberedValue(reference)
                    supplementaryCallback = reference
                }
                val connectedPaymentLoaded2 = supplementaryCallback as () -> Unit
                var priceCallback = y.rememberedValue()
                if (listenersChanged == 256 || priceCallback === empty) {
                    priceCallback = FunctionReferenceAdapter(
                        0,
                        paymentRecapListeners,
                        PaymentRecapListeners::class.java,
                        "onUpdateMainPaymentPrice",
                        "onUpdateMainPaymentPrice()V",
                        0,
                        29
                    )
                    y.updateRememberedValue(priceCallback)
                }
                // dirty and 0xe passes the model's flag slot unchanged, because the model is also
                // the first argument of renderDebitNotice.
                PaymentRecapHelper.renderDebitNotice(
                    paymentInformationUiModel,
                    cVar,
                    connectedPaymentLoaded2,
                    priceCallback as () -> Unit,
                    y,
                    dirty and 0xe
                )
                y.end(false)
            } else {
                y.startReplaceGroup(-493708283)
                y.end(false)
            }
            // Closes the scrolling inner column. Everything composed after this line becomes a
            // sibling in the outer column, below the scrolling area.
            y.end(true)
            var acceptCallback = y.rememberedValue()
            if (listenersChanged == 256 || acceptCallback === empty) {
                // The arity is 1 here because onAcceptConditions takes a Boolean, while every
                // other listener reference in this method takes no argument.
                val reference = BooleanListenerReference(
                    1,
                    paymentRecapListeners,
                    PaymentRecapListeners::class.java,
                    "onAcceptConditions",
                    "onAcceptConditions(Z)V",
                    0,
                    22
                )
                y.updateRememberedValue(reference)
                acceptCallback = reference
            }
            val a2Var = acceptCallback as (Boolean) -> Unit
            var confirmCallback = y.rememberedValue()
            if (listenersChanged == 256 || confirmCallback === empty) {
                val reference = RecapListenerReference(
                    0,
                    paymentRecapListeners,
                    PaymentRecapListeners::class.java,
                    "onConfirmPayment",
                    "onConfirmPayment()V",
                    0,
                    0
                )
                y.updateRememberedValue(reference)
                confirmCallback = reference
            }
            val bVar = confirmCallback as () -> Unit
            var readCallback = y.rememberedValue()
            if (listenersChanged == 256 || readCallback === empty) {
                val reference = RecapListenerReference(
                    0,
                    paymentRecapListeners,
                    PaymentRecapListeners::class.java,
                    "onReadConditions",
                    "onReadConditions()V",
                    0,
                    1
                )
                y.updateRememberedValue(reference)
                readCallback = reference
            }
            // The confirmation section gets the model, the accept, confirm and read-conditions
            // callbacks, and the model's flag slot.
            PaymentConfirmation.confirmationSection(
                paymentInformationUiModel,
                a2Var,
                bVar,
                readCallback as () -> Unit,
                y,
                dirty and 0xe
            )
            // Closes the outer column node opened before the inner one.
            y.end(true)
        } else {
            // When nothing relevant changed, the whole group's stored content is kept as it is.
            y.skipToGroupEnd()
        }
        // A non-null scope means this group can be recomposed alone. Its block is given a
        // RestartLambda3 built from the same arguments and the original changed value.
        val scope = y.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda3(paymentInformationUiModel, modifier, paymentRecapListeners, changed, 29)
        }
    }
}
