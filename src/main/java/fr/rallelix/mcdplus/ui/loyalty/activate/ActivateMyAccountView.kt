/*
 * Hosts the account-activation Compose screen inside a frame layout built from a view binding, and
 * turns the screen's place-order request into a PlaceOrderRequested analytics call with no extra
 * data.
 */
package fr.rallelix.mcdplus.ui.loyalty.activate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.register.setComposeContent
import viewbinding.ViewGroupViewBindingDelegate
import fr.rallelix.mcdplus.databinding.ViewActivateAccountBinding

class ActivateMyAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    val binding: ViewActivateAccountBinding by ViewGroupViewBindingDelegate(ViewActivateAccountBinding::class.java, this)

    init {
        // Set in init, so the Compose content is attached as soon as the view is constructed.
        binding.activateAccount.setComposeContent {
            ActivateAccount(onPlaceOrderRequested = { sendAnalyticsEvent(PlaceOrderRequested, null) })
        }
    }
}
