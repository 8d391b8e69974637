/*
 * Converts ProductCategoryViewDto to and from a JSON object holding a nullable products list and a
 * nullable categories list. Element conversion is delegated to whatever adapters the Moshi
 * instance provides for ProductDto and CategoryDto. No key is required: a missing key or a JSON
 * null leaves that list null. toJson writes both keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import fr.rallelix.mcdplus.data.dto.CategoryDto

internal class ProductCategoryViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCategoryViewDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("products", "categories")

    /**
     * Built from the parameterized type List<ProductDto> so that Moshi knows the element type at
     * runtime.
     */
    private val nullableListOfProductDtoAdapter: JsonAdapter<List<ProductDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductDto::class.java),
        emptySet(),
        "products",
    )

    private val nullableListOfCategoryDtoAdapter: JsonAdapter<List<CategoryDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDto::class.java), emptySet(), "categories")

    /**
     * 44 = 21 for the prefix + 22 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter(").append("ProductCategoryViewDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCategoryViewDto {
        var products: List<ProductDto>? = null
        var categories: List<CategoryDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier list.
                0 -> products = nullableListOfProductDtoAdapter.fromJson(reader)
                1 -> categories = nullableListOfCategoryDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check is made, so an empty object yields both properties as null.
        return ProductCategoryViewDto(
            products = products,
            categories = categories,
        )
    }

    override fun toJson(writer: JsonWriter, dto: ProductCategoryViewDto?) {
        if (dto == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        nullableListOfProductDtoAdapter.toJson(writer, dto.products)
        writer.name("categories")
        nullableListOfCategoryDtoAdapter.toJson(writer, dto.categories)
        writer.endObject()
    }
}
