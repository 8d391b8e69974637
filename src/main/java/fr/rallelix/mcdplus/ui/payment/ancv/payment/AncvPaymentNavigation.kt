package fr.rallelix.mcdplus.ui.payment.ancv.payment

import androidx.navigation.fragment.NavHostFragment
import app.base.NavigateToCartAction
import app.base.NavigateToOrderAction
import app.ui3.isCurrentDestination
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.CartEntry

/*
 * AncvPaymentFragment's navigation, which the fragment calls and no file holds, written from the compiled forms of
 * the same calls where they exist (each acts only while the screen is the current destination, as those do).
 */

/** Back to the cart with its missing products (app.screens2.ScreenEventAdapter's last kind: NavigateToCartAction). */
fun AncvPaymentFragment.backToCart(items: List<CartEntry>) {
    if (isCurrentDestination()) NavHostFragment.findNavController(this).navigate(NavigateToCartAction(items.toTypedArray()))
}

/** The paid order's recap (navigate_to_order, as the validation's NavigateToOrderRecap goes). */
fun AncvPaymentFragment.navigateToOrderRecap(orderId: String) {
    if (isCurrentDestination()) NavHostFragment.findNavController(this).navigate(NavigateToOrderAction(orderId))
}

/** The balance's payment (navigate_to_supplement_payment, AncvSupplementaryPaymentFragment; ActionReference kind 20). */
fun AncvPaymentFragment.navigateToSupplementaryPayment() {
    if (isCurrentDestination()) NavHostFragment.findNavController(this).navigate(R.id.navigate_to_supplement_payment)
}

/** The home (navigate_to_home). */
fun AncvPaymentFragment.backToHome() {
    if (isCurrentDestination()) NavHostFragment.findNavController(this).navigate(R.id.navigate_to_home)
}
