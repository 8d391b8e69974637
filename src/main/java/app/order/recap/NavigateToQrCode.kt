/*
 * Navigation action to the QR code destination carrying three strings; each read of arguments
 * builds a new Bundle.
 */
package app.order.recap

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

data class NavigateToQrCode(
    val urlQrCode: String,
    val nbCode: String,
    val nbKey: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_qrCode

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These three keys are the ones OrderQrCodeFragmentArgs.fromBundle requires; renaming
            // one makes it throw.
            result.putString("urlQrCode", this.urlQrCode)
            result.putString("nbCode", this.nbCode)
            result.putString("nbKey", this.nbKey)
            return result
        }
}
