/*
 * Reads the product detail dialog's arguments back from a Bundle and requires a non-null product
 * under the key product.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import java.io.Serializable

data class ProductDetailsDialogFragmentArgs(val product: CatalogProduct) : NavArgs {
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): ProductDetailsDialogFragmentArgs {
			// Reading a parcelled product needs a class loader that can see the app's classes, so
			// it is set before any read.
			bundle.classLoader = ProductDetailsDialogFragmentArgs::class.java.classLoader
			val __product : CatalogProduct?
			if (bundle.containsKey("product")) {
				if (Parcelable::class.java.isAssignableFrom(CatalogProduct::class.java) ||
						Serializable::class.java.isAssignableFrom(CatalogProduct::class.java)) {
					__product = bundle.get("product") as CatalogProduct?
					if (__product == null) {
						throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw UnsupportedOperationException(CatalogProduct::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
			}
			return ProductDetailsDialogFragmentArgs(__product)
		}
	}
}
