/*
 * Deserializes a product with its optional picture, ingredients and allergens, and converts it
 * into the matching domain model through the Transformer interface. Each nested picture is rebuilt
 * as a domain picture from its url.
 */
package fr.rallelix.mcdplus.data.contentstack.models

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import app.transform.Transformer

import fr.rallelix.mcdplus.domain.contentstack.models.AllergenContentStackDomain
import fr.rallelix.mcdplus.domain.contentstack.models.IngredientContentStackDomain
import fr.rallelix.mcdplus.domain.contentstack.models.PictureContentStackDomain
import fr.rallelix.mcdplus.domain.contentstack.models.ProductContentStackDomain

@Serializable
@Keep
data class ProductContentStack (
    val ref: String,
    val uid: String,
    val title: String,
    val picture: PictureContentStack?,
    val ingredients: List<IngredientContentStack>? = listOf(),
    val allergens: List<AllergenContentStack>? = listOf(),
): Transformer {
    /**
     * The result is cast unchecked to R, so callers must request ProductContentStackDomain. Absent
     * ingredient or allergen keys default to empty lists, while explicit nulls, like a null
     * picture, stay null in the domain model.
     */
    override fun <R> transform(): R = ProductContentStackDomain(
        ref = ref,
        uid = uid,
        title = title,
        picture = picture?.run { PictureContentStackDomain(url) },
        ingredients = ingredients?.map {
            IngredientContentStackDomain(
                ref = it.ref,
                title = it.title,
                picture = it.picture?.run { PictureContentStackDomain(url) },
            )
        },
        allergens = allergens?.map {
            AllergenContentStackDomain(
                ref = it.ref,
                title = it.title,
                picture = it.picture?.run { PictureContentStackDomain(url) },
            )
        },
    ) as R

    companion object
}
