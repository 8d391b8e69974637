/*
 * Navigation action that opens product information by reference, passing the reference in a Bundle
 * under the key productRef.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

data class NavigateToNatCatProductInformation(val productRef: String) : NavDirections {
	override val actionId: Int = R.id.navigateToNatCatProductInformation

	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putString("productRef", this.productRef)
			return result
		}
}
