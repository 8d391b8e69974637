package app.navargs

import android.os.Bundle

/**
 * Whether a navigation argument is in the bundle (the generated `…Args.fromBundle` check, written from its caller,
 * OrderPaymentSelectionFragmentArgs): the bundle reads its values with the class loader of the arguments' class, as
 * the generated code sets it, so that parcelable values of the app unparcel. [bundleName] names the bundle only.
 */
fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
    bundle.classLoader = argsClass.classLoader
    return bundle.containsKey(key)
}
