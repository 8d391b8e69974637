/*
 * One-off event asking to open the information screen for a product.
 */
package app.ui.handlers

import fr.rallelix.mcdplus.domain.model.CatalogProduct
import navigationevents.UiCondition

data class NavigateToProductInformation(val catalogEntry: CatalogProduct) : UiCondition()
