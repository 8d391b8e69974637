package app.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment results between a fragment and the one that opened it, through the parent
 * FragmentManager (AndroidX): a result is set under a request key, and a listener on the same key
 * receives it while the listening fragment is started.
 */
object FragmentResultUtils {
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)

    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) =
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle ->
            listener(key, bundle)
        }

    @JvmStatic
    fun clearFragmentResultListener(fragment: Fragment, requestKey: String) =
        fragment.parentFragmentManager.clearFragmentResultListener(requestKey)
}
