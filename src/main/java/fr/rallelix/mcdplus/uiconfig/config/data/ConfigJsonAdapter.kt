/*
 * Converts between JSON objects and Config values for Moshi, using the same 36 keys in the same
 * order in both directions. fromJson walks the object once. It keeps each recognised value in a
 * local variable and clears that key's bit in one of two masks: mask0 for the first 32 keys and
 * mask1 for the last 4. When every key was seen, it calls Config's constructor directly. Otherwise
 * it passes the values and both masks to Kotlin's default-arguments constructor, which is looked
 * up by reflection once and kept in cachedConstructor.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to look up the three value adapters; the adapter keeps no
 * reference to it afterwards.
 */
class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
	/**
	 * The position of each name in this list is the index selectName returns, so the when
	 * branches, the mask bits and the constructor argument order all follow it. Inserting a key
	 * means renumbering every later branch and shifting its bit. Index 31 (mediaUrl) is the last
	 * bit of mask0, and indexes 32 to 35 use mask1.
	 */
	private val options: JsonReader.Options =
			JsonReader.Options.of("id", "name", "clientSecret", "clientId", "wsUrl", "fidUrl",
					"wsAuthUrl", "woosMapUrl", "woosMapToken", "woosMapEnv", "choose", "monopolyUrl",
					"monopolyLogin", "woosMapPrivateKey", "woosMapGeofencingPrivateKey", "mapsApiKey",
					"ixbeniaApiKey", "monopolyPassword", "didomiApiKey", "didomiNoticeId",
					"airshipDevelopmentAppKey", "airshipDevelopmentAppSecret", "airshipProductionAppKey",
					"airshipProductionAppSecret", "airshipInProduction", "adjustAppToken",
					"adjustInProduction", "adjustAppSecrets", "capAddressUrl", "capAddressId",
					"capAddressAuth", "mediaUrl", "apiKeyCS", "deliveryTokenCS", "canUpdateFidEnv",
					"environmentNameCS")

	/**
	 * This adapter can return null for a JSON null, so fromJson checks each required key itself
	 * and throws; the last argument only labels a failed lookup.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "id")

	/**
	 * Shared by choose and canUpdateFidEnv, and both are checked for null after reading, as the
	 * required strings are.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "choose")

	/**
	 * Used only for monopolyLogin and monopolyPassword, the two keys whose JSON null is kept
	 * rather than rejected.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "monopolyLogin")

	/**
	 * Holds the reflective constructor after the first object with missing keys, so the slow
	 * lookup runs once. Volatile makes a stored value visible to other threads. Threads that race
	 * before the first store each do their own lookup and find the same constructor.
	 */
	@Volatile
	private var cachedConstructor: Constructor<Config>? = null

	/**
	 * 28 is the exact length of "GeneratedJsonAdapter(Config)": 21 characters for the prefix and
	 * its parenthesis, 6 for Config and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(28) {
		append("GeneratedJsonAdapter(").append("Config").append(')')
	}

	@Suppress("UNCHECKED_CAST")
	override fun fromJson(reader: JsonReader): Config {
		// Every bit starts set, which means absent, and reading a key clears its bit. After the
		// loop, any set bit marks a key that never appeared. Only the low 4 bits of mask1 are ever
		// cleared.
		var mask0 = -1
		var mask1 = -1
		var id: String? = null
		var name: String? = null
		var clientSecret: String? = null
		var clientId: String? = null
		var wsUrl: String? = null
		var fidUrl: String? = null
		var wsAuthUrl: String? = null
		var woosMapUrl: String? = null
		var woosMapToken: String? = null
		var woosMapEnv: String? = null
		// Starts as false, not null, because the reflective path passes it to a primitive boolean
		// parameter, and reflection rejects null there. When the key is missing, its bit stays set
		// and this false is only a placeholder.
		var choose: Boolean? = false
		var monopolyUrl: String? = null
		var monopolyLogin: String? = null
		var woosMapPrivateKey: String? = null
		var woosMapGeofencingPrivateKey: String? = null
		var mapsApiKey: String? = null
		var ixbeniaApiKey: String? = null
		var monopolyPassword: String? = null
		var didomiApiKey: String? = null
		var didomiNoticeId: String? = null
		var airshipDevelopmentAppKey: String? = null
		var airshipDevelopmentAppSecret: String? = null
		var airshipProductionAppKey: String? = null
		var airshipProductionAppSecret: String? = null
		var airshipInProduction: String? = null
		var adjustAppToken: String? = null
		var adjustInProduction: String? = null
		var adjustAppSecrets: String? = null
		var capAddressUrl: String? = null
		var capAddressId: String? = null
		var capAddressAuth: String? = null
		var mediaUrl: String? = null
		var apiKeyCS: String? = null
		var deliveryTokenCS: String? = null
		// Same placeholder reason as choose: this value fills the primitive boolean slot near the
		// end of the reflective argument list.
		var canUpdateFidEnv: Boolean? = false
		var environmentNameCS: String? = null
		// Throws unless the next token opens an object, so a top-level array or scalar is rejected
		// before any field is read.
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName matches the next name against options and returns its index, or -1 for
			// any other name. A key that appears twice is read twice: the later value replaces the
			// earlier one and the same bit is cleared again.
			when (reader.selectName(options)) {
				0 -> {
					id = stringAdapter.fromJson(reader)
					// A JSON null for a required key throws straight away, naming the key and the
					// reader path. Any value stored here is therefore non-null, and the !! calls
					// after the loop rely on this.
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}

					// 1.inv() has every bit set except bit 0, so the and clears only id's bit. A
					// key at index i below 32 uses 2 to the power i: name at index 1 uses 2, and
					// woosMapEnv at index 9 uses 512.
					mask0 = mask0 and (1.inv())
				}
				1 -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader)
					}

					mask0 = mask0 and (2.inv())
				}
				2 -> {
					clientSecret = stringAdapter.fromJson(reader)
					if (clientSecret == null) {
						throw Util.unexpectedNull("clientSecret", "clientSecret", reader)
					}

					mask0 = mask0 and (4.inv())
				}
				3 -> {
					clientId = stringAdapter.fromJson(reader)
					if (clientId == null) {
						throw Util.unexpectedNull("clientId", "clientId", reader)
					}

					mask0 = mask0 and (8.inv())
				}
				4 -> {
					wsUrl = stringAdapter.fromJson(reader)
					if (wsUrl == null) {
						throw Util.unexpectedNull("wsUrl", "wsUrl", reader)
					}

					mask0 = mask0 and (16.inv())
				}
				5 -> {
					fidUrl = stringAdapter.fromJson(reader)
					if (fidUrl == null) {
						throw Util.unexpectedNull("fidUrl", "fidUrl", reader)
					}

					mask0 = mask0 and (32.inv())
				}
				6 -> {
					wsAuthUrl = stringAdapter.fromJson(reader)
					if (wsAuthUrl == null) {
						throw Util.unexpectedNull("wsAuthUrl", "wsAuthUrl", reader)
					}

					mask0 = mask0 and (64.inv())
				}
				7 -> {
					woosMapUrl = stringAdapter.fromJson(reader)
					if (woosMapUrl == null) {
						throw Util.unexpectedNull("woosMapUrl", "woosMapUrl", reader)
					}

					mask0 = mask0 and (128.inv())
				}
				8 -> {
					woosMapToken = stringAdapter.fromJson(reader)
					if (woosMapToken == null) {
						throw Util.unexpectedNull("woosMapToken", "woosMapToken", reader)
					}

					mask0 = mask0 and (256.inv())
				}
				9 -> {
					woosMapEnv = stringAdapter.fromJson(reader)
					if (woosMapEnv == null) {
						throw Util.unexpectedNull("woosMapEnv", "woosMapEnv", reader)
					}

					mask0 = mask0 and (512.inv())
				}
				10 -> {
					choose = booleanAdapter.fromJson(reader)
					if (choose == null) {
						throw Util.unexpectedNull("choose", "choose", reader)
					}

					mask0 = mask0 and (1024.inv())
				}
				11 -> {
					monopolyUrl = stringAdapter.fromJson(reader)
					if (monopolyUrl == null) {
						throw Util.unexpectedNull("monopolyUrl", "monopolyUrl", reader)
					}

					mask0 = mask0 and (2048.inv())
				}
				12 -> {
					// There is no null check here. A JSON null is stored and still clears the bit,
					// so present-but-null counts as supplied.
					monopolyLogin = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (4096.inv())
				}
				13 -> {
					woosMapPrivateKey = stringAdapter.fromJson(reader)
					if (woosMapPrivateKey == null) {
						throw Util.unexpectedNull("woosMapPrivateKey", "woosMapPrivateKey", reader)
					}

					mask0 = mask0 and (8192.inv())
				}
				14 -> {
					woosMapGeofencingPrivateKey = stringAdapter.fromJson(reader)
					if (woosMapGeofencingPrivateKey == null) {
						throw Util.unexpectedNull("woosMapGeofencingPrivateKey",
								"woosMapGeofencingPrivateKey", reader)
					}

					mask0 = mask0 and (16384.inv())
				}
				15 -> {
					mapsApiKey = stringAdapter.fromJson(reader)
					if (mapsApiKey == null) {
						throw Util.unexpectedNull("mapsApiKey", "mapsApiKey", reader)
					}

					mask0 = mask0 and (32768.inv())
				}
				16 -> {
					ixbeniaApiKey = stringAdapter.fromJson(reader)
					if (ixbeniaApiKey == null) {
						throw Util.unexpectedNull("ixbeniaApiKey", "ixbeniaApiKey", reader)
					}

					mask0 = mask0 and (65536.inv())
				}
				17 -> {
					// Handled like monopolyLogin: a null is accepted and the key still counts as
					// supplied.
					monopolyPassword = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (131072.inv())
				}
				18 -> {
					didomiApiKey = stringAdapter.fromJson(reader)
					if (didomiApiKey == null) {
						throw Util.unexpectedNull("didomiApiKey", "didomiApiKey", reader)
					}

					mask0 = mask0 and (262144.inv())
				}
				19 -> {
					didomiNoticeId = stringAdapter.fromJson(reader)
					if (didomiNoticeId == null) {
						throw Util.unexpectedNull("didomiNoticeId", "didomiNoticeId", reader)
					}

					mask0 = mask0 and (524288.inv())
				}
				20 -> {
					airshipDevelopmentAppKey = stringAdapter.fromJson(reader)
					if (airshipDevelopmentAppKey == null) {
						throw Util.unexpectedNull("airshipDevelopmentAppKey",
								"airshipDevelopmentAppKey", reader)
					}

					mask0 = mask0 and (1048576.inv())
				}
				21 -> {
					airshipDevelopmentAppSecret = stringAdapter.fromJson(reader)
					if (airshipDevelopmentAppSecret == null) {
						throw Util.unexpectedNull("airshipDevelopmentAppSecret",
								"airshipDevelopmentAppSecret", reader)
					}

					mask0 = mask0 and (2097152.inv())
				}
				22 -> {
					airshipProductionAppKey = stringAdapter.fromJson(reader)
					if (airshipProductionAppKey == null) {
						throw Util.unexpectedNull("airshipProductionAppKey",
								"airshipProductionAppKey", reader)
					}

					mask0 = mask0 and (4194304.inv())
				}
				23 -> {
					airshipProductionAppSecret = stringAdapter.fromJson(reader)
					if (airshipProductionAppSecret == null) {
						throw Util.unexpectedNull("airshipProductionAppSecret",
								"airshipProductionAppSecret", reader)
					}

					mask0 = mask0 and (8388608.inv())
				}
				24 -> {
					airshipInProduction = stringAdapter.fromJson(reader)
					if (airshipInProduction == null) {
						throw Util.unexpectedNull("airshipInProduction", "airshipInProduction",
								reader)
					}

					mask0 = mask0 and (16777216.inv())
				}
				25 -> {
					adjustAppToken = stringAdapter.fromJson(reader)
					if (adjustAppToken == null) {
						throw Util.unexpectedNull("adjustAppToken", "adjustAppToken", reader)
					}

					mask0 = mask0 and (33554432.inv())
				}
				26 -> {
					adjustInProduction = stringAdapter.fromJson(reader)
					if (adjustInProduction == null) {
						throw Util.unexpectedNull("adjustInProduction", "adjustInProduction",
								reader)
					}

					mask0 = mask0 and (67108864.inv())
				}
				27 -> {
					adjustAppSecrets = stringAdapter.fromJson(reader)
					if (adjustAppSecrets == null) {
						throw Util.unexpectedNull("adjustAppSecrets", "adjustAppSecrets", reader)
					}

					mask0 = mask0 and (134217728.inv())
				}
				28 -> {
					capAddressUrl = stringAdapter.fromJson(reader)
					if (capAddressUrl == null) {
						throw Util.unexpectedNull("capAddressUrl", "capAddressUrl", reader)
					}

					mask0 = mask0 and (268435456.inv())
				}
				29 -> {
					capAddressId = stringAdapter.fromJson(reader)
					if (capAddressId == null) {
						throw Util.unexpectedNull("capAddressId", "capAddressId", reader)
					}

					mask0 = mask0 and (536870912.inv())
				}
				30 -> {
					capAddressAuth = stringAdapter.fromJson(reader)
					if (capAddressAuth == null) {
						throw Util.unexpectedNull("capAddressAuth", "capAddressAuth", reader)
					}

					mask0 = mask0 and (1073741824.inv())
				}
				31 -> {
					mediaUrl = stringAdapter.fromJson(reader)
					if (mediaUrl == null) {
						throw Util.unexpectedNull("mediaUrl", "mediaUrl", reader)
					}

					// Bit 31 is the sign bit, so 1 shl 31 equals Int.MIN_VALUE, and its inverse
					// clears only that bit. mask0 reaches 0 only once all of indexes 0 to 31 have
					// been read.
					mask0 = mask0 and (Int.MIN_VALUE.inv())
				}
				32 -> {
					apiKeyCS = stringAdapter.fromJson(reader)
					if (apiKeyCS == null) {
						throw Util.unexpectedNull("apiKeyCS", "apiKeyCS", reader)
					}

					// From index 32 the bits restart at 0 in mask1: apiKeyCS uses bit 0,
					// deliveryTokenCS bit 1, canUpdateFidEnv bit 2 and environmentNameCS bit 3.
					mask1 = mask1 and (1.inv())
				}
				33 -> {
					deliveryTokenCS = stringAdapter.fromJson(reader)
					if (deliveryTokenCS == null) {
						throw Util.unexpectedNull("deliveryTokenCS", "deliveryTokenCS", reader)
					}

					mask1 = mask1 and (2.inv())
				}
				34 -> {
					canUpdateFidEnv = booleanAdapter.fromJson(reader)
					if (canUpdateFidEnv == null) {
						throw Util.unexpectedNull("canUpdateFidEnv", "canUpdateFidEnv", reader)
					}

					mask1 = mask1 and (4.inv())
				}
				35 -> {
					environmentNameCS = stringAdapter.fromJson(reader)
					if (environmentNameCS == null) {
						throw Util.unexpectedNull("environmentNameCS", "environmentNameCS", reader)
					}

					mask1 = mask1 and (8.inv())
				}
				-1 -> {
					// Any other key is passed over as a name and its whole value, nested objects
					// included.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		// Consumes the closing brace. It must follow the loop, which stops at the end of the
		// object.
		reader.endObject()
		// True only when all 36 keys were read: mask0 has all 32 bits cleared, and mask1 has its
		// low 4 bits cleared, which turns -1 into -16. For example, input that lacks only choose
		// leaves mask0 at 1024 (bit 10), so control falls through to the reflective call.
		if (mask0 == 0 && mask1 == -16) {
			@Suppress("UNCHECKED_CAST")
			return Config(id!!, name!!, clientSecret!!, clientId!!, wsUrl!!, fidUrl!!, wsAuthUrl!!,
					woosMapUrl!!, woosMapToken!!, woosMapEnv!!, choose!!, monopolyUrl!!, monopolyLogin,
					woosMapPrivateKey!!, woosMapGeofencingPrivateKey!!, mapsApiKey!!,
					ixbeniaApiKey!!, monopolyPassword, didomiApiKey!!, didomiNoticeId!!,
					airshipDevelopmentAppKey!!, airshipDevelopmentAppSecret!!, airshipProductionAppKey!!,
					airshipProductionAppSecret!!, airshipInProduction!!, adjustAppToken!!,
					adjustInProduction!!, adjustAppSecrets!!, capAddressUrl!!, capAddressId!!,
					capAddressAuth!!, mediaUrl!!, apiKeyCS!!, deliveryTokenCS!!, canUpdateFidEnv!!,
					environmentNameCS!!)
		}

		// Some fields were absent: the synthetic constructor fills in their defaults from the masks.
		val localConstructor: Constructor<Config>? = cachedConstructor
		// The argument list mirrors the parameter types: the 36 values in options order, then
		// mask0 and mask1, then null for the marker. Any change to Config's parameters or their
		// order must be repeated in both lists. Otherwise getDeclaredConstructor throws
		// NoSuchMethodException or values land in the wrong fields. An exception inside the
		// constructor arrives wrapped in InvocationTargetException.
		return  (localConstructor ?:
        Config::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also({ cachedConstructor = it })).newInstance(id,
        name, clientSecret, clientId, wsUrl, fidUrl, wsAuthUrl, woosMapUrl, woosMapToken, woosMapEnv,
        choose, monopolyUrl, monopolyLogin, woosMapPrivateKey, woosMapGeofencingPrivateKey, mapsApiKey,
        ixbeniaApiKey, monopolyPassword, didomiApiKey, didomiNoticeId, airshipDevelopmentAppKey,
        airshipDevelopmentAppSecret, airshipProductionAppKey, airshipProductionAppSecret,
        airshipInProduction, adjustAppToken, adjustInProduction, adjustAppSecrets, capAddressUrl,
        capAddressId, capAddressAuth, mediaUrl, apiKeyCS, deliveryTokenCS, canUpdateFidEnv,
        environmentNameCS, mask0, mask1, null)
	}

	/**
	 * Writes every property under the same names fromJson reads, in options order; there is no
	 * mask or default handling on this side.
	 */
	override fun toJson(writer: JsonWriter, value_: Config?) {
		// A null Config is refused here. Wrapping the adapter with nullSafe() writes the null
		// before this method is reached.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("clientSecret")
		stringAdapter.toJson(writer, value_.clientSecret)
		writer.name("clientId")
		stringAdapter.toJson(writer, value_.clientId)
		writer.name("wsUrl")
		stringAdapter.toJson(writer, value_.wsUrl)
		writer.name("fidUrl")
		stringAdapter.toJson(writer, value_.fidUrl)
		writer.name("wsAuthUrl")
		stringAdapter.toJson(writer, value_.wsAuthUrl)
		writer.name("woosMapUrl")
		stringAdapter.toJson(writer, value_.woosMapUrl)
		writer.name("woosMapToken")
		stringAdapter.toJson(writer, value_.woosMapToken)
		writer.name("woosMapEnv")
		stringAdapter.toJson(writer, value_.woosMapEnv)
		writer.name("choose")
		booleanAdapter.toJson(writer, value_.choose)
		writer.name("monopolyUrl")
		stringAdapter.toJson(writer, value_.monopolyUrl)
		writer.name("monopolyLogin")
		// A null monopolyLogin goes through the nullable adapter, so whether its name and null
		// appear in the output follows the writer's serializeNulls setting.
		nullableStringAdapter.toJson(writer, value_.monopolyLogin)
		writer.name("woosMapPrivateKey")
		stringAdapter.toJson(writer, value_.woosMapPrivateKey)
		writer.name("woosMapGeofencingPrivateKey")
		stringAdapter.toJson(writer, value_.woosMapGeofencingPrivateKey)
		writer.name("mapsApiKey")
		stringAdapter.toJson(writer, value_.mapsApiKey)
		writer.name("ixbeniaApiKey")
		stringAdapter.toJson(writer, value_.ixbeniaApiKey)
		writer.name("monopolyPassword")
		nullableStringAdapter.toJson(writer, value_.monopolyPassword)
		writer.name("didomiApiKey")
		stringAdapter.toJson(writer, value_.didomiApiKey)
		writer.name("didomiNoticeId")
		stringAdapter.toJson(writer, value_.didomiNoticeId)
		writer.name("airshipDevelopmentAppKey")
		stringAdapter.toJson(writer, value_.airshipDevelopmentAppKey)
		writer.name("airshipDevelopmentAppSecret")
		stringAdapter.toJson(writer, value_.airshipDevelopmentAppSecret)
		writer.name("airshipProductionAppKey")
		stringAdapter.toJson(writer, value_.airshipProductionAppKey)
		writer.name("airshipProductionAppSecret")
		stringAdapter.toJson(writer, value_.airshipProductionAppSecret)
		writer.name("airshipInProduction")
		stringAdapter.toJson(writer, value_.airshipInProduction)
		writer.name("adjustAppToken")
		stringAdapter.toJson(writer, value_.adjustAppToken)
		writer.name("adjustInProduction")
		stringAdapter.toJson(writer, value_.adjustInProduction)
		writer.name("adjustAppSecrets")
		stringAdapter.toJson(writer, value_.adjustAppSecrets)
		writer.name("capAddressUrl")
		stringAdapter.toJson(writer, value_.capAddressUrl)
		writer.name("capAddressId")
		stringAdapter.toJson(writer, value_.capAddressId)
		writer.name("capAddressAuth")
		stringAdapter.toJson(writer, value_.capAddressAuth)
		writer.name("mediaUrl")
		stringAdapter.toJson(writer, value_.mediaUrl)
		writer.name("apiKeyCS")
		stringAdapter.toJson(writer, value_.apiKeyCS)
		writer.name("deliveryTokenCS")
		stringAdapter.toJson(writer, value_.deliveryTokenCS)
		writer.name("canUpdateFidEnv")
		booleanAdapter.toJson(writer, value_.canUpdateFidEnv)
		writer.name("environmentNameCS")
		stringAdapter.toJson(writer, value_.environmentNameCS)
		writer.endObject()
	}
}
