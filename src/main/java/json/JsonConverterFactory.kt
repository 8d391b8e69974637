package json

import com.squareup.moshi.Moshi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlinx.serialization.serializerOrNull
import java.lang.reflect.Type

/**
 * The backend's JSON for Retrofit. The app's data classes are written for two libraries: most are
 * kotlinx @Serializable, and some (the order to create and its lines, the order's delivery details, the
 * loyalty wallet, the programme's restaurants, the password renewal …) are Moshi classes. A body type
 * that kotlinx.serialization has a serializer for goes through [json]; any other through [moshi].
 */
class JsonConverterFactory(private val json: Json, moshi: Moshi) : Converter.Factory() {

    private val serialization: Converter.Factory = json.asConverterFactory("application/json".toMediaType())
    private val moshiFactory: Converter.Factory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = factoryFor(type).responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        factoryFor(type).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private fun factoryFor(type: Type): Converter.Factory =
        if (json.serializersModule.serializerOrNull(type) != null) serialization else moshiFactory
}
