/*
 * Yields a nutriscore header only when isNutriscore holds and description is non-null; otherwise
 * null.
 */
package fr.rallelix.mcdplus.ui.catalog

import fr.rallelix.mcdplus.domain.model.CatalogCategory

fun CatalogCategory.toNutriscoreHeader(): CatalogHeader.NutriscoreHeader? {
    return when {
        isNutriscore -> description?.let { CatalogHeader.NutriscoreHeader(text = it) }
        else -> null
    }
}
