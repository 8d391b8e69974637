/*
 * Reads and writes CatalogDto, a catalog node with text fields, optional pictures, product and tip
 * lists, and child catalogs that are decoded recursively through the same adapter type. fromJson
 * collects each known key into a local and skips unknown keys, then builds the object. mask0
 * records whether tips was supplied, and that decides between calling the constructor directly and
 * using a default-arguments constructor found by reflection and cached in constructorRef. ref,
 * title, signature, products and children are required. description and pictures may be null or
 * absent, and tips may be absent but not null. toJson writes every key in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.data.tip.TipDto
import java.lang.reflect.Constructor

class CatalogDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CatalogDto>() {
  /**
   * The key order here fixes the indices used in fromJson, from 0 for ref through 7 for tips.
   * Index 7 for tips is also the bit cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ref", "title", "description",
      "signature", "pictures", "products", "children", "tips")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ref")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "signature")

  /**
   * Only pictures has a nullable list adapter; the other three list fields must not be JSON null.
   */
  private val nullableListOfMultimediaDtoAdapter: JsonAdapter<List<MultimediaDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MultimediaDto::class.java),
      emptySet(), "pictures")

  private val listOfProductDtoAdapter: JsonAdapter<List<ProductDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDto::class.java),
      emptySet(), "products")

  private val listOfCatalogDtoAdapter: JsonAdapter<List<CatalogDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogDto::class.java),
      emptySet(), "children")

  private val listOfTipDtoAdapter: JsonAdapter<List<TipDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TipDto::class.java), emptySet(),
      "tips")

  @Volatile
  private var constructorRef: Constructor<CatalogDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "CatalogDto" + ")"

  override fun fromJson(reader: JsonReader): CatalogDto {
    var ref: String? = null
    var title: String? = null
    var description: String? = null
    var signature: Boolean? = null
    var pictures: List<MultimediaDto>? = null
    var products: List<ProductDto>? = null
    var children: List<CatalogDto>? = null
    var tips: List<TipDto>? = null
    // Starts with all 32 bits set. Only bit 7 is ever cleared, when tips is read, so -1 means tips
    // was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ref = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ref", "ref", reader)
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          signature = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("signature",
              "signature", reader)
        }
        4 -> {
          // An absent key and an explicit null both leave pictures null, and mask0 does not track
          // it.
          pictures = nullableListOfMultimediaDtoAdapter.fromJson(reader)
        }
        5 -> products = listOfProductDtoAdapter.fromJson(reader) ?: throw unexpectedNull("products",
                "products", reader)
        6 -> children = listOfCatalogDtoAdapter.fromJson(reader) ?: throw unexpectedNull("children",
                "children", reader)
        7 -> {
          tips = listOfTipDtoAdapter.fromJson(reader) ?: throw unexpectedNull("tips", "tips",
              reader)
          // 0x80.inv() clears bit 7, matching tips as the eighth constructor parameter.
          mask0 = mask0 and (0x80.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff7f is -1 with bit 7 cleared, meaning tips was read. Every value is then known, so
    // the ordinary constructor is called, and the cast on tips holds.
    if (mask0 == 0xffffff7f.toInt()) {
      return CatalogDto(
          ref = ref ?: throw missingProperty("ref", "ref", reader),
          title = title ?: throw missingProperty("title", "title", reader),
          description = description,
          signature = signature ?: throw missingProperty("signature", "signature", reader),
          pictures = pictures,
          products = products ?: throw missingProperty("products", "products", reader),
          children = children ?: throw missingProperty("children", "children", reader),
          tips = tips as List<TipDto>
      )
    } else {
      // tips was absent. The constructor that takes an extra Int mask and a
      // DefaultConstructorMarker is the Kotlin default-arguments form, in which set bits make it
      // use a parameter's declared default. tips therefore gets its default, while null is passed
      // in its slot.
      @Suppress("UNCHECKED_CAST")
      return (this.constructorRef ?:
          CatalogDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          ref ?: throw missingProperty("ref", "ref", reader),
          title ?: throw missingProperty("title", "title", reader),
          description,
          signature ?: throw missingProperty("signature", "signature", reader),
          pictures,
          products ?: throw missingProperty("products", "products", reader),
          children ?: throw missingProperty("children", "children", reader),
          tips,
          mask0,
          null
          ) 
    }
  }

  /**
   * A null value throws. Otherwise keys are written in the same order as options, and each field
   * goes to the adapter that matches its nullability.
   */
  override fun toJson(writer: JsonWriter, value_: CatalogDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref")
    stringAdapter.toJson(writer, value_.ref)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("signature")
    booleanAdapter.toJson(writer, value_.signature)
    writer.name("pictures")
    nullableListOfMultimediaDtoAdapter.toJson(writer, value_.pictures)
    writer.name("products")
    listOfProductDtoAdapter.toJson(writer, value_.products)
    writer.name("children")
    listOfCatalogDtoAdapter.toJson(writer, value_.children)
    writer.name("tips")
    listOfTipDtoAdapter.toJson(writer, value_.tips)
    writer.endObject()
  }
}
