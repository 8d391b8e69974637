/*
 * Navigation action that opens the product detail dialog, writing the product into a Bundle under
 * the key product, which ProductDetailsDialogFragmentArgs.fromBundle reads back.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import java.io.Serializable

data class NavigateToProductDetailDialog(val product: CatalogProduct) : NavDirections {
	override val actionId: Int = R.id.navigateToProductDetailDialog

	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// Parcelable is tried before Serializable; if the product class implements neither,
			// reading arguments throws rather than opening the dialog without its product.
			if (Parcelable::class.java.isAssignableFrom(CatalogProduct::class.java)) {
				result.putParcelable("product", this.product as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(CatalogProduct::class.java)) {
				result.putSerializable("product", this.product as Serializable)
			} else {
				throw UnsupportedOperationException(CatalogProduct::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
}
