package app.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * Hands [result] to the listener of [requestKey] (the tutorial screens' result to the pod choice). Written from its
 * caller (TutorialShippingFragment): the fragment library's setFragmentResult, in the argument order it is called with.
 */
fun sendFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
    fragment.setFragmentResult(requestKey, result)
}
