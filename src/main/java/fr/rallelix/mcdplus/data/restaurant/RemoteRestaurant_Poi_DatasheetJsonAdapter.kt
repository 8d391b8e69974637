/*
 * Converts the datasheet JSON object to DatasheetDto and back, with each field handled by a Moshi
 * adapter obtained once in the constructor. fromJson reads keys in any order and matches each one
 * by index against options. If a key appears twice, the last value wins, and the object is built
 * only after endObject. fax, iconId, metanumList, descList and tel are required and non-null,
 * while web may be absent or null. A bitmask records whether web appeared, and that decides which
 * constructor builds the result. toJson writes all six keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteRestaurant_Poi_DatasheetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DatasheetDto>() {
  /**
   * The position of each name fixes the index from 0 to 5 that selectName returns in fromJson, so
   * inserting a name here shifts every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fax", "iconId", "metanumList",
      "descList", "tel", "web")

  private val faxAdapter: JsonAdapter<Fax> = moshi.adapter(Fax::class.java, emptySet(),
      "fax")

  private val iconIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "iconId")

  /**
   * One list adapter serves both metanumList and descList, because both decode to List<Metanum>.
   */
  private val listAdapter: JsonAdapter<List<Metanum>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Metanum::class.java), emptySet(), "metanumList")

  private val telAdapter: JsonAdapter<TelDto> = moshi.adapter(TelDto::class.java, emptySet(),
      "tel")

  /**
   * Reads and writes the JSON key web, whose value lands in DatasheetDto.url.
   */
  private val webAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<DatasheetDto>? = null

  override fun fromJson(reader: JsonReader): DatasheetDto {
    var fax: Fax? = null
    var iconId: Int? = null
    var metanum: List<Metanum>? = null
    var descList: List<Metanum>? = null
    var tel: TelDto? = null
    var web: String? = null
    // Every bit starts set, meaning "use the default". Only bit 5, the sixth parameter (web), is
    // ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here at once, while an absent key
          // fails later with missingProperty.
          fax = faxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fax", "fax", reader)
        }
        1 -> {
          iconId = iconIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "iconId",
              reader)
        }
        2 -> {
          metanum = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metanumList",
              "metanumList", reader)
        }
        3 -> {
          descList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descList",
              "descList", reader)
        }
        4 -> {
          tel = telAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
        }
        5 -> {
          // There is no null check, so "web": null is accepted and still counts as present in the
          // mask.
          web = webAdapter.fromJson(reader)
          // Clears bit 5 of the mask: the url parameter was present in the input JSON
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // Example: with web in the input, mask0 becomes -1 and 0x20.inv(), which equals 0x20.inv(), so
    // the primary constructor receives web as read. Without web, mask0 stays -1 and the else
    // branch runs, so DatasheetDto's own default for url replaces the null.
    if (mask0 == 0x00000020.inv()) {
      // Every parameter with a default value was present, so the primary constructor is used.
      return DatasheetDto(
          fax ?: throw Util.missingProperty("fax", "fax", reader),
          iconId ?: throw Util.missingProperty("iconId", "iconId", reader),
          metanum ?: throw Util.missingProperty("metanumList", "metanumList", reader),
          descList ?: throw Util.missingProperty("descList", "descList", reader),
          tel ?: throw Util.missingProperty("tel", "tel", reader),
          web
      )
    } else {
      // The synthetic defaults constructor is looked up by reflection once and then cached.
      val localConstructor: Constructor<DatasheetDto> = this.constructorRef
          ?: DatasheetDto::class.java.getDeclaredConstructor(
              Fax::class.java,
              Integer.TYPE,
              List::class.java,
              List::class.java,
              TelDto::class.java,
              String::class.java,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the declared parameter order. mask0 marks which parameters take their
      // defaults, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          fax ?: throw Util.missingProperty("fax", "fax", reader),
          iconId ?: throw Util.missingProperty("iconId", "iconId", reader),
          metanum ?: throw Util.missingProperty("metanumList", "metanumList", reader),
          descList ?: throw Util.missingProperty("descList", "descList", reader),
          tel ?: throw Util.missingProperty("tel", "tel", reader),
          web,
          mask0,
          null
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: DatasheetDto?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed no matter what order the input used, and the web key is filled
    // from value.url.
    writer.beginObject()
    writer.name("fax")
    faxAdapter.toJson(writer, value.fax)
    writer.name("iconId")
    iconIdAdapter.toJson(writer, value.iconId)
    writer.name("metanumList")
    listAdapter.toJson(writer, value.metanumList)
    writer.name("descList")
    listAdapter.toJson(writer, value.descList)
    writer.name("tel")
    telAdapter.toJson(writer, value.tel)
    writer.name("web")
    webAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteRestaurant.Poi.Datasheet)"
}
