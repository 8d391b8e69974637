/*
 * One-off event asking to open the menu screen for a product.
 */
package app.ui.handlers

import fr.rallelix.mcdplus.domain.model.CatalogProduct
import navigationevents.UiCondition

data class NavigateToMenu(val catalogEntry: CatalogProduct) : UiCondition()
