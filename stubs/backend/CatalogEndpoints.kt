// Stand-in for the app's backend server: the endpoints of the catalog, product and cart screens (the products
// and their detail: composition, allergens, nutritional values), on the data files of stubs/backend/data/catalog.
// The server core (BackendServer) routes requests here through CatalogEndpoints.handle, which answers JSON or
// null when the path is not the catalog's.
package stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CatalogEndpoints {

    private const val AREA = "catalog"

    /** The keys a product answer always holds (the app's product model has no default for them). */
    private val PRODUCT_KEYS = listOf(
        "description", "pictures", "allergens", "choices", "soda", "cgi", "primaryProduct", "secondaryProduct",
        "nutritionalValues", "ingredients", "nonAvailabilityReasons", "workingHoursRefs", "nextAvailabilityDate",
    )

    private fun products(): List<JsonObject> =
        BackendServer.readData(AREA, "products.json").jsonArray.map { complete(it.jsonObject) }

    /** A product with each key it does not give set to null. */
    private fun complete(product: JsonObject): JsonObject =
        JsonObject(PRODUCT_KEYS.associateWith { JsonNull } + product)

    private val JsonObject.ref: String get() = getValue("ref").jsonPrimitive.content

    /**
     * Answers a request of the catalog area: the JSON body, or null when [path] is not one of its endpoints.
     * [query] holds the query parameters; a repeated one (productRef) comes comma-separated.
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "GET") return null
        val p = path.trimStart('/')
        return when {
            p == "api/product" -> BackendServer.jsonOf(productsByRef(query["productRef"].orEmpty()))
            p.startsWith("api/product/") && p.count { it == '/' } == 2 && !p.endsWith("/category") ->
                BackendServer.jsonOf(product(p.removePrefix("api/product/")))
            else -> null
        }
    }

    /** The products whose refs are asked, in the order asked; a ref the catalog does not hold gives nothing. */
    private fun productsByRef(refs: String): List<JsonObject> {
        val byRef = products().associateBy { it.ref }
        return refs.split(',').filter { it.isNotBlank() }.mapNotNull { byRef[it] }
    }

    /** One product by its ref (404 when the catalog does not hold it). */
    private fun product(ref: String): JsonObject =
        products().firstOrNull { it.ref == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "unknown product", "ref" to ref))
}
