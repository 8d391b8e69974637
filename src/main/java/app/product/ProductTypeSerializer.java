/*
 * Returns ProductType's cached serializer, read from its lazy delegate and cast to KSerializer.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.domain.product.ProductType;

public final class ProductTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ProductType.$cachedSerializer$delegate.getValue();
    }
}
