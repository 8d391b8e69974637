package app.serialization

import kotlinx.serialization.KSerializer

/**
 * The list serializer of [elementSerializer] (kotlinx.serialization's), under the name and form LastPaymentMethodStore
 * calls it by: the second argument is the R8-merged class's kind (0, the list), which the library's function needs not.
 */
fun <T> ListSerializer(elementSerializer: KSerializer<T>, kind: Int): KSerializer<List<T>> =
    kotlinx.serialization.builtins.ListSerializer(elementSerializer)
