/*
 * Converts ingredient display models into domain ingredients, with the title becoming the label;
 * the list form converts each element in order.
 */
@file:JvmName("ChoiceMapperKt")

package fr.rallelix.mcdplus.ui.choice.model

import fr.rallelix.mcdplus.domain.product.Ingredient
import app.nutrition.IngredientUi

internal fun IngredientUi.toDomain(): Ingredient = Ingredient(
    ref = this@toDomain.ref,
    label = this@toDomain.title,
    customizable = this@toDomain.customizable,
    order = this@toDomain.order,
    excluded = this@toDomain.excluded,
)

internal fun List<IngredientUi>.toDomain(): List<Ingredient> = map(IngredientUi::toDomain)
