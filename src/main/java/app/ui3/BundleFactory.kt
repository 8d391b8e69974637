package app.ui3

import android.os.Bundle

/**
 * Stands for AndroidX core's bundleOf (androidx.core.os.bundleOf) under the name the code uses: a Bundle holding each
 * key-value pair, the value's type deciding how it is stored. Java callers pass the pairs as an array. It hands on to the
 * library's own function.
 */
object BundleFactory {
    /** bundleOf(*pairs) */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
