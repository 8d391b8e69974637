package satscanning

import androidx.navigation.NavDirections
import app.di6.NavigateToCatalogDetailFromDeeplink
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.ui.catalog.toNutriscoreHeader

/**
 * The table scanning screen's way on (SatScanningFragment.navigateOnTableEntered). Written from its caller:
 * the category opens as the eat type chooser opens one (app.renlato.goToCatalogCategory), through the catalog
 * detail's deep-link route.
 */
object SatScanningFragmentDirections {

    fun toCatalog(category: CatalogCategory): NavDirections =
        NavigateToCatalogDetailFromDeeplink(
            category.id,
            category.catalogId,
            category.facilityId,
            category.title,
            category.toNutriscoreHeader(),
            category.isNutriscore,
        )
}
