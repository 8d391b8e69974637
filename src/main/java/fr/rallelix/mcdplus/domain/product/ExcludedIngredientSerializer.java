/*
 * Returns the KSerializer of ExcludedIngredientDomain from its companion, under a shorter accessor
 * class name.
 */
package fr.rallelix.mcdplus.domain.product;

import kotlinx.serialization.KSerializer;

public final class ExcludedIngredientSerializer {
    public final KSerializer serializer() {
        return ExcludedIngredientDomain.Companion.serializer();
    }
}
