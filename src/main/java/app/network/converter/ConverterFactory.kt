/*
 * Builds request and response body converters by resolving a serializer for each requested Java
 * Type from the JSON format's module. Both paths share that resolution step. Requests also pass on
 * the media type and a fixed variant id, while responses get only the resolved serializer and the
 * schema provider.
 */
package app.network.converter

import okhttp3.MediaType
import app.json.JsonParser
import app.response.CoroutineScopeHolder
import app.rest.BodyConverterFactory
import app.rest.InitialState
import app.rest.RetrofitFactory
import kotlinx.serialization.KSerializer
import app.serializer.SchemaProvider
import app.ui2.TypeResolver
import com.google.common.reflect.h0_2
import java.lang.reflect.Type

/**
 * A converter factory that builds body converters from [KSerializer]s.
 */
internal class ConverterFactory(
    private val transformer: MediaType,
    private val serializer: SchemaProvider
) : BodyConverterFactory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: RetrofitFactory
    ): InitialState {
        // This local serializer shadows the SchemaProvider property. A format that is not a
        // JsonParser throws ClassCastException here, and the cast to KSerializer<Any> is checked
        // only against the raw type.
        val serializer = TypeResolver.resolve((serializer.format as JsonParser).module, type) as KSerializer<Any>
        // 19 is the variant id expected by the shared h0_2 class
        return h0_2(transformer, serializer, this.serializer, 19)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: RetrofitFactory
    ): InitialState {
        val serializer: KSerializer<Any> = TypeResolver.resolve((serializer.format as JsonParser).module, type) as KSerializer<Any>
        // this.serializer is needed here so the SchemaProvider is passed, not the KSerializer
        // resolved just above.
        return CoroutineScopeHolder(serializer, this.serializer)
    }

}
