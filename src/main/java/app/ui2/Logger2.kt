package app.ui2

import android.os.Bundle

/** Text forms for log and debug output. */
object Logger2 {

    /**
     * The bundles' contents, in order, as `[{key=value, ...}, ...]`: an array's own toString prints only an
     * identity hash.
     */
    @JvmStatic
    fun bundlesToString(bundles: Array<Bundle>): String =
        bundles.joinToString(prefix = "[", postfix = "]") { bundle ->
            bundle.keySet().joinToString(prefix = "{", postfix = "}") { key ->
                @Suppress("DEPRECATION")
                "$key=${bundle.get(key)}"
            }
        }
}
