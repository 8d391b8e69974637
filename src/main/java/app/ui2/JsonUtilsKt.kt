@file:JvmName("JsonUtilsKt")

package app.ui2

import android.util.Log
import app.callbacks.CallbackTask
import app.tasks.TaskRunner
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps the order keys() returns. On a JSONException the error is logged, and the
 * entries read so far are returned, possibly none.
 */
fun String.jsonToMap(): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()

    try {
        val jsonObject = JSONObject(this)

        // Iterate over all keys in the JSON object
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.getString(key)  // Get the value associated with the key
            map[key] = value  // Put key-value pair into the map
        }
    } catch (e: JSONException) {
        // Handle exceptions, for example, invalid JSON
        Log.e("Ixbenia", "Error parsing JSON: $this \n" + e.message)
    }

    return map
}

fun TaskRunner.submitWithCallbacks(action: (Any?) -> Unit, handler: (Any?, Any?) -> Unit) {
    // CallbackTask takes the handler first and the action second.
    submit(CallbackTask(handler, action, null))
}
