/*
 * Converts org.json trees into plain collections, encodes a bitmap as Base64 text and offers small
 * string helpers. unwrapJson and the two converters call each other recursively, so nested objects
 * and arrays of any depth become HashMaps and ArrayLists, while other values pass through.
 */
package app.ui3

import android.graphics.Bitmap
import android.util.Base64
import android.util.Base64OutputStream
import app.ui.components.ActionHandler
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

fun String.reformatParts(delimiter: String): String {
    val parts = split(delimiter)
    // Rejoining with the same delimiter keeps the part count: "a,b" with "," gives two parts, each
    // mapped by ActionHandler(12).
    return parts.joinToString(delimiter, transform = ActionHandler(12) as (String) -> CharSequence)
}

/**
 * JSONObject.NULL is neither type, so it is returned unchanged.
 */
fun unwrapJson(value: Any?): Any? = when (value) {
    is JSONObject -> jsonObjectToMap(value)
    is JSONArray -> jsonArrayToList(value)
    else -> value
}

fun jsonArrayToList(jsonArray: JSONArray): ArrayList<Any?> {
    val list = ArrayList<Any?>(jsonArray.length())
    for (i in 0 until jsonArray.length()) {
        list.add(unwrapJson(jsonArray.get(i)))
    }
    return list
}

fun jsonObjectToMap(jsonObject: JSONObject): HashMap<String, Any?> {
    val map = HashMap<String, Any?>(jsonObject.length())
    for (key in jsonObject.keys()) {
        map[key] = unwrapJson(jsonObject.get(key))
    }
    return map
}

fun Bitmap.encodeBitmapToBase64(compressFormat: Bitmap.CompressFormat, quality: Int): String {
    // The whole compressed image is kept in memory before encoding.
    val inputStream = ByteArrayOutputStream().use { byteArrayOutputStream ->
        compress(compressFormat, quality, byteArrayOutputStream)
        ByteArrayInputStream(byteArrayOutputStream.toByteArray())
    }

    return ByteArrayOutputStream().use { output ->
        Base64OutputStream(output, Base64.DEFAULT).use { base64Stream ->
            inputStream.copyTo(base64Stream)
            // Closing flushes the remaining encoded bytes before reading the output
            base64Stream.close()
            output.toString()
        }
    }
}

fun jsonKeysArray(jsonObject: JSONObject?): Array<String?>? {
    // An empty object gives null rather than an empty array, and keys otherwise fill the array in
    // iterator order.
    if (jsonObject == null || jsonObject.length() == 0) return null

    val list = arrayOfNulls<String>(jsonObject.length())
    val iter = jsonObject.keys()
    var index = 0
    while (iter.hasNext()) {
        val key = iter.next()
        list[index] = key
        index++
    }
    return list
}

fun capitalize(str: String): String {
    var str = str
    // Lowercasing first means "hELLO" becomes "hello", then "Hello", and an empty string is
    // returned as is.
    str = str.lowercase(Locale.getDefault())
    if (str.length > 0) {
        str = str[0].titlecase(Locale.getDefault()) + str.substring(1)
    }
    return str
}
