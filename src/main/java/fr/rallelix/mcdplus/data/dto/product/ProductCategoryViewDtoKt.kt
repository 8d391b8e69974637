/*
 * Maps the serialized view into its domain form, turning each null list into an empty one.
 */
@file:JvmName("ProductCategoryViewDtoKt")

package fr.rallelix.mcdplus.data.dto.product

import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.domain.product.ProductCategoryView

fun ProductCategoryViewDto.toDomain(
    pictureType: String = "mobile",
    catalogId: String = "loyalty"
): ProductCategoryView =
    ProductCategoryView(
        this.products?.map { it.toProductDomain(pictureType, false) } ?: emptyList(),
        this.categories?.map { it.toDomain(catalogId) } ?: emptyList()
    )
