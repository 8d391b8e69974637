/*
 * Returns IngredientParent's cached serializer, read from its lazy delegate on each call and cast
 * to KSerializer.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.domain.product.IngredientParent;

public final class IngredientParentSerializer {
    public final KSerializer serializer() {
        return (KSerializer) IngredientParent.$cachedSerializer$delegate.getValue();
    }
}
