/*
 * Supplies Retrofit converters for one role chosen by kind: raw request and response bodies,
 * Optional-wrapped responses, Bitmap responses, or String and primitive scalars. Retrofit asks
 * each registered factory in turn, and returning null hands the type on to the next factory.
 * Several instances with different kinds can therefore be registered side by side.
 */
package app.order4

import adapter.WrappingConverter
import android.graphics.Bitmap
import converter.SwitchingConverter
import app.http.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.Utils
import retrofit2.http.Streaming
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional

/** Converter factory whose behaviour is selected by [kind]. */
class SwitchingConverterFactory(val kind: Int) : Converter.Factory() {
    /**
     * Only kinds 1 and 3 convert request bodies; every other kind falls back to the base factory.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = when (kind) {
        1 -> if (RequestBody::class.java.isAssignableFrom(Utils.getRawType(type))) tm0.a_2.d else null
        3 -> if (type in STRING_TYPES) um0.a_2.a else null
        else -> super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = when (kind) {
        // Kind 0 claims only an exact Bitmap type; a Response<Bitmap> method also lands here,
        // because Retrofit asks for the body type inside Response.
        0 -> if (type == Bitmap::class.java) SwitchingConverter(6) else null
        1 -> when {
            type == ResponseBody::class.java ->
                if (Utils.isAnnotationPresent(annotations, Streaming::class.java)) tm0.a_2.e else tm0.a_2.c
            type == Void::class.java -> tm0.a_2.g
            // The Unit branch applies only while Utils.b holds; otherwise kind 1 finds no
            // converter for a Unit return.
            Utils.b && type == Unit::class.java -> tm0.a_2.f
            else -> null
        }
        // Kind 2 unwraps Optional<T>. For Optional<OrderViewDto>, it takes OrderViewDto as the
        // upper bound of the first type argument and asks Retrofit for that type's converter,
        // which may come from any registered factory, then wraps the result.
        2 -> if (Utils.getRawType(type) != Optional::class.java) {
            null
        } else {
            WrappingConverter(
                retrofit.responseBodyConverter<Any>(Utils.getParameterUpperBound(0, type as ParameterizedType), annotations),
                8,
            )
        }
        else -> when (type) {
            // Kind 3 and any other unlisted kind decode String and the boxed or primitive form of
            // eight scalar types, each with its own converter.
            String::class.java -> um0.b_2.j
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> um0.b_2.b
            Byte::class.javaObjectType, Byte::class.javaPrimitiveType -> um0.b_2.c
            Char::class.javaObjectType, Char::class.javaPrimitiveType -> um0.b_2.d
            Double::class.javaObjectType, Double::class.javaPrimitiveType -> um0.b_2.e
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> um0.b_2.f
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> um0.b_2.g
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> um0.b_2.h
            Short::class.javaObjectType, Short::class.javaPrimitiveType -> um0.b_2.i
            else -> null
        }
    }

    internal companion object {
        /**
         * Holds String plus the boxed and primitive classes of eight scalar types, 17 entries in
         * all. The element type is nullable because javaPrimitiveType is nullable in Kotlin.
         */
        val STRING_TYPES: Set<Type?> = setOf(
            String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
            Byte::class.javaObjectType, Byte::class.javaPrimitiveType,
            Char::class.javaObjectType, Char::class.javaPrimitiveType,
            Double::class.javaObjectType, Double::class.javaPrimitiveType,
            Float::class.javaObjectType, Float::class.javaPrimitiveType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Long::class.javaObjectType, Long::class.javaPrimitiveType,
            Short::class.javaObjectType, Short::class.javaPrimitiveType,
        )
    }
}
