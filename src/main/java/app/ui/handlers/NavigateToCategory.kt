/*
 * One-off event asking to open a category, carrying the category, its inherited nutriscore flag
 * and an optional header.
 */
package app.ui.handlers

import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import navigationevents.UiCondition

data class NavigateToCategory(
    val catalogEntry: CatalogCategory,
    val isInNutriscoreCategory: Boolean,
    val catalogHeader: CatalogHeader.NutriscoreHeader?,
) : UiCondition()
