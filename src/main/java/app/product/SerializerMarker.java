package app.product;

import fr.rallelix.mcdplus.domain.product.ProductDetail;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Marker interface with no members, used only to tag implementing types.
 */
public interface SerializerMarker {
    /**
     * Declared from OrderService.checkProductAvailability's call: the products whose
     * ref is in productRefs, as a flow; the caller reads only each product's ref. Inferred: the
     * element type (ProductDetail, the product model with a ref) and the work, which the project
     * holds only as ApiCallDispatcher kind 4 (ProductRepository's productApi.getProducts(refs, …)
     * with pictures and tip); ProductRepository makes that request for this interface.
     */
    Flow<List<ProductDetail>> getProducts(List<String> productRefs);
}
