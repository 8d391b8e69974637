/*
 * Collects the QR code fragment's binding flow only while its view lifecycle is resumed.
 */
package app.order.recap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.rallelix.mcdplus.ui.order.recap.OrderQrCodeFragment
import kotlinx.coroutines.CoroutineScope

class QrCodeLifecycleLambda(private val fragment: OrderQrCodeFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle restarts the block each time RESUMED is reached, cancels it on leaving
        // that state, and suspends until the lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.bindingFlowCollect()
        }
    }
}
