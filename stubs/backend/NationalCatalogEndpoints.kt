// Stand-in for the app's backend server: the national catalog, the catalog shown before a restaurant is chosen (the
// category tree's children and products asked with no restaurant), on stubs/backend/data/nationalcatalog
// (categories.json: each category's parent, title and product refs) and the catalog area's products
// (stubs/backend/data/catalog/products.json). The server core (BackendServer) routes requests here through
// NationalCatalogEndpoints.handle, which answers JSON or null when the request is not the national catalog's.
package stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.CopyOnWriteArrayList

object NationalCatalogEndpoints {

    private const val AREA = "nationalcatalog"

    /** The keys a product answer always holds (the app's product model has no default for them). */
    private val PRODUCT_KEYS = listOf(
        "description", "pictures", "allergens", "choices", "soda", "cgi", "primaryProduct", "secondaryProduct",
        "nutritionalValues", "ingredients", "nonAvailabilityReasons", "workingHoursRefs", "nextAvailabilityDate",
    )

    /** The keys a category answer always holds. */
    private val CATEGORY_KEYS = listOf(
        "description", "nonAvailabilityReasons", "workingHoursRefs", "nextAvailabilityDate", "customInfo",
    )

    /** Products a test publishes, each with the category it is listed in. */
    private val published = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    /** Lists [product] (a product answer, with its ref, type and label) in the category [categoryRef]. */
    fun publishProduct(categoryRef: String, product: JsonObject) {
        published += categoryRef to product
    }

    fun clearPublishedProducts() = published.clear()

    private fun categories(): List<JsonObject> =
        BackendServer.readData(AREA, "categories.json").jsonArray.map { it.jsonObject }

    private fun products(): List<JsonObject> =
        BackendServer.readData("catalog", "products.json").jsonArray.map { it.jsonObject }


    /**
     * GET api/catalog/<ref>/children and api/catalog/<ref>/products with no restaurantRef; null for the other
     * requests (a restaurant's catalog is the catalog area's). A ref the tree does not hold answers 404.
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/')
        if (method != "GET" || !p.startsWith("api/catalog/") || !query["restaurantRef"].isNullOrEmpty()) return null
        val ref = p.removePrefix("api/catalog/").substringBefore('/')
        val tree = categories()
        if (tree.none { it.text("ref") == ref || it.text("parent") == ref }) {
            throw HttpError(404, BackendServer.json("status" to 404, "error" to "unknown category", "ref" to ref))
        }
        return when (p.substringAfterLast('/')) {
            "children" -> BackendServer.jsonOf(tree.filter { it.text("parent") == ref }.map { category(it) })
            "products" -> BackendServer.jsonOf(productsOf(tree.firstOrNull { it.text("ref") == ref }, ref))
            else -> null
        }
    }

    /** A category answer: its ref, title and description, not a signature one, with no picture. */
    private fun category(entry: JsonObject): JsonObject = JsonObject(
        CATEGORY_KEYS.associateWith { JsonNull } + mapOf(
            "ref" to JsonPrimitive(entry.text("ref")),
            "title" to JsonPrimitive(entry.text("title")),
            "description" to JsonPrimitive(entry.text("description")),
            "signature" to JsonPrimitive(false),
        )
    )

    /** The category's products: the catalog's products it lists, in its order, then the ones a test published. */
    private fun productsOf(category: JsonObject?, ref: String): List<JsonObject> {
        val byRef = products().associateBy { it.text("ref") }
        val listed = category?.get("products")?.jsonArray.orEmpty().mapNotNull { byRef[it.jsonPrimitive.content] }
        return (listed + published.filter { it.first == ref }.map { it.second })
            .map { JsonObject(PRODUCT_KEYS.associateWith { JsonNull } + it) }
    }
}
