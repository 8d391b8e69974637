/*
 * Lets callers decode JSON into a reified generic type, keeping type arguments such as a List's
 * element type.
 */
package fr.rallelix.mcdplus.data.payment.method

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)
