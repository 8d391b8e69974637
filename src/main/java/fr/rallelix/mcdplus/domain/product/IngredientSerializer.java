/*
 * Gives Java callers Ingredient's KSerializer through the companion's serializer() method.
 */
package fr.rallelix.mcdplus.domain.product;

import kotlinx.serialization.KSerializer;

public final class IngredientSerializer {
    public final KSerializer serializer() {
        return Ingredient.Companion.serializer();
    }
}
