/*
 * Returns the single NutritionalValue$$serializer instance as a KSerializer.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import app.product.NutritionalValue$$serializer;

public final class NutritionalValueSerializer {
    public final KSerializer serializer() {
        return NutritionalValue$$serializer.INSTANCE;
    }
}
