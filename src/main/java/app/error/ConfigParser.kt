/*
 * Sorts ProcessingItems by the ordinal of their type. Ordinals 0 and 3 append the resolved value
 * to primaryValues, 1 appends it to secondaryValues, and 2, 4, 5 and 6 replace one of the four
 * JSONObject fields. Other ordinals are ignored.
 */
package app.error

import app.camera.StringFormatter
import app.coroutine4.ProcessingItem
import org.json.JSONException
import org.json.JSONObject

class ConfigParser {

    val primaryValues = ArrayList<Any?>()
    val secondaryValues = ArrayList<Any?>()

    var headerJson = JSONObject()
    var bodyJson = JSONObject()
    var metaJson = JSONObject()
    var extrasJson = JSONObject()

    @Throws(JSONException::class)
    suspend fun parseAll(items: ArrayList<ProcessingItem>) {
        // Only primaryValues is reset, so secondaryValues grows across calls and each JSON field
        // keeps its last assignment.
        primaryValues.clear()

        for (item in items) {
            when (StringFormatter.ordinalOf(item.type())) {
                0, 3 -> primaryValues.add(item.resolve())
                1    -> secondaryValues.add(item.resolve())
                // The cast throws ClassCastException if the resolved value is not a JSONObject.
                2    -> headerJson   = item.resolve() as JSONObject
                4    -> bodyJson     = item.resolve() as JSONObject
                5    -> metaJson     = item.resolve() as JSONObject
                6    -> extrasJson   = item.resolve() as JSONObject
            }
        }
    }
}
