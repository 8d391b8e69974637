/*
 * Parses a JSON resource byte array into a container result that holds parsed rules, macros and an
 * optional runtime configuration. It also reads a settings JSON into a coordinates object with
 * defaults, delegates dex file installation, and returns typed values chosen by the instance's
 * kind. The companion holds shared instances for kinds 9 to 16, plus helpers that turn a string or
 * file into a path through a buffer and that map a use case to a category. parseContainer reads
 * the same bytes twice: first the resource section into a draw context, then the runtime array.
 * Both results are wrapped together in the returned container result.
 */
package app.resource

import actions.IndexedAction
import app.ui2.DexPathInstaller
import app.ui2.MutableStateFlow
import core.EnrichContinuation
import core.PreviewUseCase
import core.UseCase
import splits.InitialState
import app.drawing.content.TrimPathContents
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.gtm.zziu
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.x7_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.z7_2
import parsing.CheckoutViewModel
import ui.gradient.GradientColorProvider
import usecases.DeliveryPartnerDto
import settings.AncvErrorCode
import settings.AnimationBookingDetailsFactory
import settings.CoordinatesDto
import app.codec.SharedHelper
import app.codec.TypedProvider
import okio.Path as StringArrayHolder
import okio.Buffer as SuspendSignal
import flags.ByteArrayHolder
import flags.CheckoutJob
import flags.CounterHolder
import lookup.AnimationBookingDetailsLayout
import paths.ActionInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import tagmanager.Conversions
import tagmanager.ContainerResult
import tagmanager.DrawContext
import container.RestaurantOpeningStatusDto
import container.RestaurantStore

/**
 * The kind passed in decides which branch getValue takes. Kinds 10 through 15 each have their own
 * branch, and any other kind falls through to the else branch.
 */
class ResourceParser(val kind: Int) : InitialState, CheckoutViewModel, AnimationBookingDetailsFactory, CheckoutJob, ByteArrayHolder, AnimationBookingDetailsLayout {

  companion object {

    @JvmField
    var cachedInstance: ResourceParser? = null
    /**
     * Shared instances for kinds 9 to 16. Only the number decides getValue's branch, so kind 9 and
     * kind 16 both reach the else branch.
     */
    @JvmField val INT_CONFIG = ResourceParser(9)
    @JvmField val LONG_CONFIG = ResourceParser(10)
    @JvmField val STRING_CONFIG = ResourceParser(11)
    @JvmField val DOUBLE_CONFIG = ResourceParser(12)
    @JvmField val STRING_CONFIG_2 = ResourceParser(13)
    @JvmField val BOOLEAN_CONFIG = ResourceParser(14)
    @JvmField val BOOLEAN_CONFIG_2 = ResourceParser(15)
    @JvmField val NULL_CONFIG = ResourceParser(16)

    /**
     * Writes the string into a fresh local buffer, so each call starts from empty, then hands the
     * buffer and the flag to ActionInfo.toPath.
     */
    @JvmStatic
    fun fromString(s: String, z: Boolean): StringArrayHolder {
      val source: io.bytes.ByteSequence = ActionInfo.separator
      val signal = SuspendSignal()
      signal.writeString(s)
      val access = ActionInfo.toPath(signal, z)
      return access
    }

    /**
     * Goes through the File's toString form, so the path keeps whatever relative or absolute form
     * the File was built with, and it always passes false as the flag.
     */
    @JvmStatic
    fun fromFile(file: File): StringArrayHolder {
      val b = StringArrayHolder.DIRECTORY_SEPARATOR
      val filenull = file.toString()
      return this.fromString(filenull, false)
    }

    /**
     * The checks run in order, so a use case that matches more than one test gets the first match:
     * preview, image capture, video capture, then stream sharing. Anything else maps to UNDEFINED.
     */
    @JvmStatic
    fun toUseCaseType(x1: UseCase): DeliveryPartnerDto {
      return if (x1 is PreviewUseCase) {
        DeliveryPartnerDto.PREVIEW
      } else if (x1 is EnrichContinuation) {
        DeliveryPartnerDto.IMAGE_CAPTURE
      } else if (video.AnimationBookingDetailsFactory.isVideoCapture(x1)) {
        DeliveryPartnerDto.VIDEO_CAPTURE
      } else if (x1 is streaming.DeliveryPartnerDto) {
        DeliveryPartnerDto.STREAM_SHARING
      } else {
        DeliveryPartnerDto.UNDEFINED
      }
    }
  }

  /**
   * Null or empty input throws zziu before any parsing. JSONException and zziu raised inside a
   * parse are both rewrapped into a new zziu whose message says whether the data was corrupted or
   * invalid, so the inner message is lost.
   */
  @Throws(zziu::class)
  fun parseContainer(bs: ByteArray?): ContainerResult {

    if (bs == null) {
      throw zziu("Cannot parse a null byte[]")
    } else if (bs.size == 0) {
      throw zziu("Cannot parse a 0 length byte[]")
    } else {
      val drawContext: DrawContext = try {
        // The top-level object must have a resource key, because get throws JSONException when the
        // key is missing, and that surfaces as the corrupted-data message.
        val obj = JSONObject(String(bs))
        val resourceObj = obj["resource"]
        // A resource value that exists but is not an object throws zziu here, which the catch
        // below replaces with the invalid-data message.
        if (resourceObj !is JSONObject) {
          throw zziu("Resource map not found")
        } else {
          val list: MutableList<Any?> = ArrayList()
          val map: MutableMap<String, Any?> = HashMap()
          val s = resourceObj.optString("version")
          val jsonMacros = resourceObj.getJSONArray("macros")
          val list1: MutableList<Any?> = ArrayList()
          // Collects macro instance names in array order. This list is passed to every
          // parseInstances call below, so it must be complete before them.
          for (i in 0 until jsonMacros.length()) {
            val jsonMacro = jsonMacros.getJSONObject(i)
            list1.add(jsonMacro.getString("instance_name"))
          }
          val jsonTags = resourceObj.getJSONArray("tags")
          val list2 = Conversions.parseInstances(jsonTags, list1)
          val jsonPredicates = resourceObj.getJSONArray("predicates")
          val list3 = Conversions.parseInstances(jsonPredicates, list1)
          // The macros array is parsed again here, and each result is keyed by the string form of
          // its instance_name property. In this HashMap a duplicate name overwrites the earlier
          // entry.
          for (restaurantOpeningStatusDto in Conversions.parseInstances(
            resourceObj.getJSONArray("macros"),
            list1
          ) as ArrayList<RestaurantOpeningStatusDto>) {
            map.put(
              (restaurantOpeningStatusDto.properties["instance_name"] as RestaurantStore).toString(),
              restaurantOpeningStatusDto
            )
          }
          // Each rule must itself be a JSON array, because getJSONArray throws on any other entry
          // and that aborts the whole parse. Rules are built against the parsed tags and
          // predicates.
          val jsonRules = resourceObj.getJSONArray("rules")
          var i = 0
          while (i < jsonRules.length()) {
            val jsonRule = jsonRules.getJSONArray(i)
            list.add(
              Conversions.parseRule(
                jsonRule,
                list2,
                list3
              )
            )
            ++i
          }
          val resultContext = DrawContext(list, map, s)
          Conversions.log("The container was successfully parsed from the resource")
          resultContext
        }
      } catch (e: JSONException) {
        throw zziu("The resource data is corrupted. The container cannot be extracted from the JSON data")
      } catch (zziu1: zziu) {
        throw zziu("The resource data is invalid. The container cannot be extracted from the JSON data")
      }
      Conversions.instance.javaClass
      val trimPaths: TrimPathContents? = if (bs == null) {
        throw zziu("Cannot parse a null byte[]")
      } else if (bs.size == 0) {
        throw zziu("Cannot parse a 0 length byte[]")
      } else {
        // The bytes are decoded and parsed a second time. A missing runtime array yields a null
        // config instead of an error, but when runtime is present, resource must still be an
        // object.
        val configDrawable: TrimPathContents? = try {
          val obj = JSONObject(String(bs))
          val runtimeArr = obj.optJSONArray("runtime")
          var cfg: TrimPathContents? = null
          if (runtimeArr != null) {
            val configMacros: MutableList<Any?> = ArrayList()
            val resourceObj = obj.get("resource")
            if (resourceObj !is JSONObject) {
              throw zziu("Resource map not found")
            } else {
              resourceObj.optString("version")
              for (i in 0 until runtimeArr.length()) {
                val ctObj = runtimeArr.get(i)
                // Skips only empty JSON arrays, and every other entry goes through parseValue in
                // order. For example, runtime [[], 5, [1]] yields two entries, from 5 and from
                // [1].
                if (ctObj !is JSONArray || ctObj.length() != 0) {
                  configMacros.add(Conversions.parseValue(ctObj))
                }
              }
              cfg = TrimPathContents(configMacros)
            }
          }
          if (cfg != null) {
            Conversions.log("The runtime configuration was successfully parsed from the resource")
          }
          cfg
        } catch (e: JSONException) {
          throw zziu("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data")
        } catch (zziu1: zziu) {
          throw zziu("The resource data is invalid. The runtime  configuration cannot be extracted from the JSON data")
        }
        configDrawable
      }
      // The first result only carries the runtime config, which is read straight back. The
      // returned result pairs that config with a holder built around the parsed draw context and
      // 0L.
      val runtimeResult = ContainerResult(Status.e, 0, null, trimPaths)
      val containerHolder = core.CheckoutViewModel(null, null, drawContext, 0L)
      val runtimeConfig = runtimeResult.runtimeConfig
      return ContainerResult(
        Status.e,
        0,
        containerHolder,
        runtimeConfig
      )
    }
  }

  /**
   * Delegates to DexPathInstaller with fixed arguments built from 17 and the literal "path", and
   * returns the installer's boolean unchanged.
   */
  override fun installDexFiles(loader: ClassLoader, file: File, file1: File, z: Boolean): Boolean {
    val path = "path"
    return DexPathInstaller.install(
      loader,
      file,
      file1,
      z,
      IndexedAction(17),
      path,
      SharedHelper(17)
    )
  }

  /**
   * Forwards the loader and set to MutableStateFlow.install along with a provider built from 17.
   */
  override fun prepareDexFiles(loader: ClassLoader, set: HashSet<*>) {
    MutableStateFlow.install(loader, set, TypedProvider(17))
  }

  /**
   * Every key has a default except features, which getJSONObject requires, so a missing features
   * object throws JSONException to the caller. The resource argument and settings_version have no
   * effect on the result.
   */
  @Throws(JSONException::class)
  override fun parseSettings(resource: ResourceParser, json: JSONObject): CoordinatesDto {
    json.optInt("settings_version", 0)
    val i2 = json.optInt("cache_duration", 3600)
    val d2 = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
    val d3 = json.optDouble("on_demand_backoff_base", 1.2)
    val i6 = json.optInt("on_demand_backoff_step_duration_seconds", 60)
    val i7: Int
    // Reading from an empty object just returns the default, so the result is 8 unless session
    // sets max_custom_exception_events.
    i7 = if (json.has("session")) {
      (json.getJSONObject("session").optInt("max_custom_exception_events", 8))
    } else {
      JSONObject().optInt("max_custom_exception_events", 8)
    }
    val jSONObject3: JSONObject = json.getJSONObject("features")
    // collect_reports defaults to true, while collect_anrs and collect_build_ids default to false.
    val dataCollectionArbiter2 = AncvErrorCode(
      jSONObject3.optBoolean("collect_reports", true),
      jSONObject3.optBoolean("collect_anrs", false),
      jSONObject3.optBoolean("collect_build_ids", false)
    )

    // An explicit expires_at is used as given. Otherwise expiry is the current time plus
    // cache_duration seconds, multiplied in Long; for example, the default 3600 gives now plus
    // 3,600,000 ms.
    val expiry: Long = if (json.has("expires_at")) {
      json.optLong("expires_at")
    } else {
      val currentTimeMillis = System.currentTimeMillis()
      currentTimeMillis + i2.toLong() * 1000
    }
    return CoordinatesDto(expiry, GradientColorProvider(i7), dataCollectionArbiter2, d2, d3, i6)
  }

  /**
   * Each branch reads CounterHolder.entries, calls get on a holder, then reads a stored value and
   * casts it. The cast throws ClassCastException if the value has another type.
   */
  override fun getValue(): Any? {
    when (kind) {
      10 -> {
        val counters = CounterHolder.entries
        f7_2.b.get()
        // The Long is narrowed to Int, so only its low 32 bits survive; for example, 4294967297
        // becomes 1.
        val intValue = (h7.k0.b() as Long).toInt()
        return intValue
      }

      11 -> {
        val counters = CounterHolder.entries
        f7_2.b.get()
        val aLong = h7.S.b() as Long
        return aLong
      }

      12 -> {
        val counters = CounterHolder.entries
        f7_2.b.get()
        val str = h7.h.b() as String
        return str
      }

      13 -> {
        val counters = CounterHolder.entries
        p8_2.b.get()
        val d = r8_2.c.b() as Double
        return d
      }

      14 -> {
        val counters = CounterHolder.entries
        f7_2.b.get()
        val str = h7.w0.b() as String
        return str
      }

      15 -> {
        val counters = CounterHolder.entries
        x7_2.b.a.a as y7_2?
        val z = z7_2.c.b() as Boolean
        return z
      }

      else -> {
        // Reached by every kind outside 10 to 15, and it returns a Boolean.
        val counters = CounterHolder.entries
        s8_2.b.get()
        val z = u8_2.e.b() as Boolean
        return z
      }
    }
  }

  /**
   * Returns null for every key and second argument.
   */
  override fun lookupString(key: String, a_: String): String? {
    return null
  }
}
