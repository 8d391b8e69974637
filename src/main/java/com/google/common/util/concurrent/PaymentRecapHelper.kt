/*
 * Composes the payment instrument sections followed by a debit-timing notice, and separately links
 * a material toolbar to a NavController. renderDebitNotice is called from the payment recap with
 * three update callbacks. It forwards those callbacks and their change flags to paymentSections,
 * then picks the notice text from whether the order is delivered or prepared.
 * setupToolbarWithNavController does not depend on the composable.
 */
package com.google.common.util.concurrent

import androidx.navigation.ui.NavigationUI
import navigation2.AppBarConfigurationBuilder
import navigation2.FunctionDelegateAdapter
import app.order.checkout.SatPrepareOrderState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading
import layout.ColumnMeasure
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import compose.layout.ComposeNodeSetters
import app.di3.PaymentSectionsKt
import app.ui3.DimenResources
import restart.RestartLambda4
import app.richtext.TextComposablesKt
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.payment.selection.PaymentSelectionLoaded
import shared.NavGraphArguments
import theme.AppColors
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import theme.Spacing
import app.theme.Typography
import java.util.HashSet
import app.ui3.StringResources
import androidx.navigation.NavController

object PaymentRecapHelper {

    @JvmStatic
    fun renderDebitNotice(
        paymentInformationUiModel: PaymentSelectionLoaded,
        onUpdateMainPaymentInstrument: () -> Unit,
        onUpdateSupplementaryPaymentInstrument: () -> Unit,
        onUpdateMainPaymentPrice: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val y = composer as Composer
        y.startRestartGroup(-2019177568)
        // Bit flags recording which arguments changed since the last composition
        var dirty: Int
        // There are four flag slots: the model (mask 6, values 4 or 2), then the three callbacks
        // (0x30 with 32 or 16, 0x180 with 256 or 128, and 0xc00 with 2048 or 1024). A zero slot
        // means the argument is compared here.
        if ((changed and 6) == 0) {
            dirty = (if (y.changedInstance(paymentInformationUiModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (y.changedInstance(onUpdateMainPaymentInstrument)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (y.changedInstance(onUpdateSupplementaryPaymentInstrument)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (y.changedInstance(onUpdateMainPaymentPrice)) 2048 else 1024)
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning all four arguments are unchanged. Any changed flag,
        // or bit 0 being set, alters the masked value, and the body then runs.
        if (y.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val j = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignment.Start, y, 0)
            val k = java.lang.Long.hashCode(y.compoundKeyHash)
            val m = y.currentCompositionLocalMap()
            val base = Modifier
            val n = y.materializeModifier(base)
            val factory = ComposeNodeSetters.Constructor
            y.startReusableNode()
            if (y.inserting) {
                y.createNode(factory)
            } else {
                y.useNode()
            }
            ComposeUtils.set(y, j, ComposeNodeSetters.SetMeasurePolicy)
            ComposeUtils.set(y, m, ComposeNodeSetters.SetResolvedCompositionLocals)
            ComposeUtils.set(y, k, ComposeNodeSetters.SetCompositeKeyHash)
            ComposeUtils.reconcile(y, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
            ComposeUtils.set(y, n, ComposeNodeSetters.SetModifier)
            // Shifting by 3 moves each callback's slot onto its position in paymentSections.
            // Example: the main instrument flag 32 becomes 256, inside 0x380. Masking with 0xff80
            // drops the first two slots, so the payment info and the delivery flag carry no change
            // information.
            PaymentSectionsKt.paymentSections(
                paymentInformationUiModel.paymentInfo,
                paymentInformationUiModel.deliveryAddress() != null,
                onUpdateMainPaymentInstrument,
                onUpdateSupplementaryPaymentInstrument,
                onUpdateMainPaymentPrice,
                y,
                dirty shl 3 and 0xff80
            )
            DimenResources.spacer(
                (y.consume(LocalSpacing.current) as Spacing).contentPadding,
                y,
                0
            )
            // The string lookup runs inside its own replace group.
            y.startReplaceGroup(1078432609)
            // A delivery address takes precedence. Otherwise a SatPrepareOrderState pickup mode
            // selects its own notice, and every other pickup mode falls back to the prepare
            // notice.
            val kl = StringResources.string(y, if (paymentInformationUiModel.deliveryAddress() != null) {
                    R.string.payment_debit_on_delivery_notice
                } else if (paymentInformationUiModel.recap.pickupMode is SatPrepareOrderState) {
                    R.string.payment_debit_on_sat_prepare_order_notice
                } else {
                    R.string.payment_debit_on_prepare_notice
                })
            y.end(false)
            // The notice fills the full width and uses the caption style in the theme's secondary
            // content color.
            TextComposablesKt.styledText(
                kl,
                base.fillMaxWidth(1.0f),
                null,
                (y.consume(LocalTypography.current) as Typography).caption,
                false,
                false,
                (y.consume(LocalColors.current) as AppColors).content.secondary,
                null,
                y,
                196656,
                148
            )
            y.end(true)
        } else {
            y.skipToGroupEnd()
        }
        // As in the recap content, the restart block is built from the same arguments and the
        // original changed value.
        val scope = y.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda4(
                paymentInformationUiModel,
                onUpdateMainPaymentInstrument,
                onUpdateSupplementaryPaymentInstrument,
                onUpdateMainPaymentPrice,
                changed,
                13
            )
        }
    }

    /**
     * Connects the toolbar to the NavController, treating the start destination of the current
     * graph as the single top-level destination.
     */
    @JvmStatic
    fun setupToolbarWithNavController(toolBar: MaterialToolBarSettingAccessibilityHeading, navController: NavController) {
        val graph = navController.impl.currentGraph()
        val set = HashSet<Int>()
        // The set holds only the start destination's id, so every other destination counts as
        // non-top-level under NavigationUI's app bar rules.
        set.add(NavGraphArguments.findStartDestination(graph).impl.id)
        val delegate = FunctionDelegateAdapter()
        val appBarConfiguration = AppBarConfigurationBuilder(set, delegate)
        NavigationUI.setupWithNavController(
            toolBar,
            navController,
            appBarConfiguration
        )
    }
}
