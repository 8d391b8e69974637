// Stand-in for the app's backend server: the endpoints of the catalog, product and cart screens (a restaurant's
// catalog: its categories and their products; the products and their detail: composition, allergens, nutritional
// values), on the data files of stubs/backend/data/catalog (categories.json: each category's parent, title, product
// refs, and where it is offered: the eat types and restaurants it is limited to, if any).
// The server core (BackendServer) routes requests here through CatalogEndpoints.handle, which answers JSON or
// null when the path is not the catalog's.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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

    /** The keys a category answer always holds. */
    private val CATEGORY_KEYS = listOf(
        "description", "nonAvailabilityReasons", "workingHoursRefs", "nextAvailabilityDate", "customInfo",
    )

    private fun categories(): List<JsonObject> =
        BackendServer.readData(AREA, "categories.json").jsonArray.map { it.jsonObject }

    private fun JsonObject.list(key: String): List<String>? = get(key)?.jsonArray?.map { it.jsonPrimitive.content }

    /**
     * Answers a request of the catalog area: the JSON body, or null when [path] is not one of its endpoints.
     * [query] holds the query parameters; a repeated one (productRef) comes comma-separated.
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "GET") return null
        val p = path.trimStart('/')
        return when {
            p.startsWith("api/catalog/") && !query["restaurantRef"].isNullOrEmpty() ->
                restaurantCatalog(p, query.getValue("restaurantRef"), query["dalleBex"])
            p == "api/product" -> BackendServer.jsonOf(productsByRef(query["productRef"].orEmpty()))
            // The app's product detail call (ProductApi.getProductDetail: a restaurant, an eat type, no response
            // groups) reads the answer as the domain ProductDetail; the product call with response groups reads it
            // as the catalog's product form.
            p.startsWith("api/product/") && p.count { it == '/' } == 2 && !p.endsWith("/category") &&
                query["responseGroups"] == null && !query["restaurantRef"].isNullOrEmpty() ->
                BackendServer.jsonOf(detail(product(p.removePrefix("api/product/"))))
            p.startsWith("api/product/") && p.count { it == '/' } == 2 && !p.endsWith("/category") ->
                BackendServer.jsonOf(product(p.removePrefix("api/product/")))
            else -> null
        }
    }

    /**
     * GET api/catalog/<ref>/children and api/catalog/<ref>/products for a restaurant: the categories under <ref> that
     * this restaurant offers for this eat type (a category limited to some restaurants or eat types is left out
     * elsewhere), or the products <ref> lists. A ref the catalog does not hold answers 404.
     */
    private fun restaurantCatalog(path: String, restaurantRef: String, dalleBex: String?): String? {
        val ref = path.removePrefix("api/catalog/").substringBefore('/')
        val tree = categories()
        if (tree.none { it.ref == ref || it.text("parent") == ref }) {
            throw HttpError(404, BackendServer.json("status" to 404, "error" to "unknown category", "ref" to ref))
        }
        return when (path.substringAfterLast('/')) {
            "children" -> BackendServer.jsonOf(
                tree.filter { it.text("parent") == ref && offered(it, restaurantRef, dalleBex) }.map { category(it) }
            )
            "products" -> BackendServer.jsonOf(
                tree.firstOrNull { it.ref == ref }?.list("products").orEmpty().let { refs ->
                    val byRef = products().associateBy { it.ref }
                    refs.mapNotNull { byRef[it] }
                }
            )
            else -> null
        }
    }

    private fun offered(category: JsonObject, restaurantRef: String, dalleBex: String?): Boolean =
        category.list("restaurants")?.contains(restaurantRef) != false &&
            category.list("eatTypes")?.contains(dalleBex) != false


    /** A category answer: its ref, title and description, not a signature one, with no picture. */
    private fun category(entry: JsonObject): JsonObject = JsonObject(
        CATEGORY_KEYS.associateWith { JsonNull } + mapOf(
            "ref" to JsonPrimitive(entry.ref),
            "title" to JsonPrimitive(entry.text("title")),
            "description" to JsonPrimitive(entry.text("description")),
            "signature" to JsonPrimitive(false),
        )
    )

    /** The products whose refs are asked, in the order asked; a ref the catalog does not hold gives nothing. */
    private fun productsByRef(refs: String): List<JsonObject> {
        val byRef = products().associateBy { it.ref }
        return refs.split(',').filter { it.isNotBlank() }.mapNotNull { byRef[it] }
    }

    /**
     * A product in the domain detail form (ProductDetail's keys): its title and price in euros (the catalog form gives
     * a label and cents), its first picture, its ingredients; a product of type "menu" is a menu, with its steps
     * (menus.json) as its choices. The allergens and values are left empty here (the product information page reads
     * them from api/product).
     */
    private fun detail(product: JsonObject): JsonObject {
        val type = product.text("type") ?: "finished"
        val picture = (product["pictures"] as? JsonArray)?.firstOrNull()?.jsonObject?.text("url")
        return JsonObject(
            mapOf(
                "ref" to JsonPrimitive(product.ref),
                "pictureUrl" to (picture?.let(::JsonPrimitive) ?: JsonNull),
                "available" to (product["available"] ?: JsonPrimitive(true)),
                "eligible" to (product["eligible"] ?: JsonPrimitive(true)),
                "title" to JsonPrimitive(product.text("label").orEmpty()),
                "isMenu" to JsonPrimitive(type == "menu"),
                "price" to JsonPrimitive((product.text("price")?.toDouble() ?: 0.0) / 100.0),
                "choices" to JsonArray(steps(product.ref)),
                "type" to JsonPrimitive(type.uppercase()),
                "description" to (product.text("description")?.let(::JsonPrimitive) ?: JsonNull),
                "allergens" to JsonArray(emptyList()),
                "nutritionalValues" to JsonArray(emptyList()),
                "ingredients" to ((product["ingredients"] as? JsonArray) ?: JsonArray(emptyList())),
                "excludedIngredients" to JsonArray(emptyList()),
            ),
        )
    }

    /**
     * A menu's steps (menus.json: by the menu's ref, each step's ref, label, bounds, whether its products' prices are
     * in the menu's, and its products' refs) in the domain Choice form, each product in the detail form. A product
     * that menus.json does not list has none.
     */
    private fun steps(ref: String): List<JsonObject> {
        val menu = BackendServer.readData(AREA, "menus.json").jsonObject[ref] as? JsonArray ?: return emptyList()
        return menu.map { step ->
            val fields = step.jsonObject
            JsonObject(
                fields + ("products" to JsonArray(fields.getValue("products").jsonArray.map { detail(product(it.jsonPrimitive.content)) })),
            )
        }
    }

    /** One product by its ref (404 when the catalog does not hold it). */
    private fun product(ref: String): JsonObject =
        products().firstOrNull { it.ref == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "unknown product", "ref" to ref))
}
