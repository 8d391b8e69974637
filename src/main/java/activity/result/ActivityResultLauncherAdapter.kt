package activity.result

import androidx.activity.result.ActivityResultLauncher

/**
 * The shrunk name of AndroidX's result launcher (SmsRetrievedReceiver's launcher): the library's
 * ActivityResultLauncher, whose launch(input) is the shrunk `a`.
 */
typealias c_2<I> = ActivityResultLauncher<I>

/** Adapter: the shrunk `a` of the result launcher is its launch(input). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
