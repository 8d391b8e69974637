/*
 * Exposes the KSerializer for Allergen, obtained from its companion's serializer(), as a raw type.
 */
package fr.rallelix.mcdplus.domain.product;

import kotlinx.serialization.KSerializer;

public final class AllergenSerializer {
    public final KSerializer serializer() {
        return Allergen.Companion.serializer();
    }
}
