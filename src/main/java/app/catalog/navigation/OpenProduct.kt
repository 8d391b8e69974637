/*
 * Navigation condition wrapping the single catalog product to open.
 */
package app.catalog.navigation

import app.navigation5.AbstractCondition
import fr.rallelix.mcdplus.domain.model.CatalogProduct

data class OpenProduct(
    val catalogProduct: CatalogProduct
) : AbstractCondition()
