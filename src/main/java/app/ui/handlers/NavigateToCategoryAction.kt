/*
 * Navigation action that opens a category by packing its ids, name, optional header and nutriscore
 * flag into a Bundle under fixed string keys. The Bundle is built again on each read of arguments.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import java.io.Serializable

data class NavigateToCategoryAction(
	val catalogId: String,
	val categoryId: String,
	val categoryName: String?,
	val catalogHeader: CatalogHeader?,
	val isInNutriscoreCategory : Boolean
) : NavDirections {
	override val actionId: Int = R.id.navigateToCategory

	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putString("catalogId", this.catalogId)
			result.putString("categoryId", this.categoryId)
			result.putString("categoryName", this.categoryName)
			// The header is stored by whichever interface its declared class implements; if it
			// implements neither, no header key is written at all, with no error.
			if (Parcelable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
				result.putParcelable("catalogHeader", this.catalogHeader as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
				result.putSerializable("catalogHeader",this.catalogHeader as Serializable?)
			}
			result.putBoolean("isInNutriscoreCategory", this.isInNutriscoreCategory)
			return result
		}

	// Printed under the navigation action's name.
	override fun toString(): String =
		"NavigateToCategory(catalogId=$catalogId, categoryId=$categoryId, categoryName=$categoryName, catalogHeader=$catalogHeader, isInNutriscoreCategory=$isInNutriscoreCategory)"
}
