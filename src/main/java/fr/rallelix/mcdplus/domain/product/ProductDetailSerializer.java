/*
 * Returns ProductDetail's KSerializer from its companion as a raw type, so Java callers can encode
 * and decode it.
 */
package fr.rallelix.mcdplus.domain.product;

import kotlinx.serialization.KSerializer;

public final class ProductDetailSerializer {
    public final KSerializer serializer() {
        return ProductDetail.Companion.serializer();
    }
}
