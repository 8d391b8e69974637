/*
 * Displays the current payment method type as a button with a label and an icon. The context is
 * wrapped with MaterialThemeOverlay so that a theme overlay given in the attributes applies to the
 * inflated layout.
 */
package fr.rallelix.mcdplus.ui.payment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.md.mcdonalds.gomcdo.R

import formatter.PaymentMethodTypeFormatter

import fr.rallelix.mcdplus.databinding.ViewChangePaymentMethodBinding
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodType

import viewbinding.ViewGroupViewBindingDelegate

class SelectPaymentMethodView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(MaterialThemeOverlay.wrap(context, attrs, 0, 0), attrs, 0, 0) {

    /**
     * The delegate inflates the binding with this view as the parent.
     */
    private val binding by ViewGroupViewBindingDelegate(ViewChangePaymentMethodBinding::class.java, this)

    private val paymentMethodTypeFormatter = PaymentMethodTypeFormatter

    /**
     * Sets the label and the icon together, so the two always match the same type.
     */
    fun setPaymentMethodType(paymentMethodType: PaymentMethodType) {
        binding.changePaymentButtonRecapPage.text =
            paymentMethodTypeFormatter.getLabel(context, paymentMethodType)
        // The when is used as an expression, so it must cover every PaymentMethodType. A new type
        // will not compile until an icon is added here.
        binding.changePaymentButtonRecapPage.setIconResource(
            when (paymentMethodType) {
                PaymentMethodType.CARD -> R.drawable.ic_payment_card_generic
                PaymentMethodType.PAYPAL -> R.drawable.ic_payment_paypal
            }
        )
    }
}
