/*
 * Hosts the payment recap screen in a Compose-based fragment. onCreate sets its shared-axis
 * transitions, and Screen wraps this fragment in a holder that it passes to PaymentRecapScreen.
 */
package fr.rallelix.mcdplus.ui.payment.recap

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.register.ComposeScreenFragment
import app.payment.selection.PaymentRecapFragmentHolder
import app.di3.PaymentRecapScreen
import com.google.android.material.transition.MaterialSharedAxis

class PaymentRecapFragment : ComposeScreenFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val animationDuration = 2

        enterTransition = MaterialSharedAxis(animationDuration, true)
        exitTransition = MaterialSharedAxis(animationDuration, true)
        // Reenter and return pass forward = false, so the shared-axis motion plays in reverse when
        // navigating backwards.
        reenterTransition = MaterialSharedAxis(animationDuration, false)
        returnTransition = MaterialSharedAxis(animationDuration, false)
    }

    @Composable
    override fun Screen() {
        // remember keeps a single holder across recompositions instead of building a new one each
        // time.
        val holder = remember { PaymentRecapFragmentHolder(this) }
        PaymentRecapScreen(holder)
    }
}
