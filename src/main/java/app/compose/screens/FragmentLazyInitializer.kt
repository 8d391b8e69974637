package app.compose.screens

import androidx.fragment.app.Fragment

/**
 * The owner producer of a fragment's view-model lazy (the shrinker's merged lambda, one class for several
 * fragments; [kind] tells which): it hands back the fragment, whose store the view model lives in. Written from
 * its callers (the class exists nowhere): the view-model factories read `(host as FragmentLazyInitializer).fragment`
 * and take that fragment's viewModelStore, which is the store an owner producer gives.
 */
class FragmentLazyInitializer(
    val fragment: Fragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = fragment
}
