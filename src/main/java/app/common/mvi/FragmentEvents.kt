package app.common.mvi

import androidx.fragment.app.Fragment
import app.concurrency.ErrorHandlingViewModel

/**
 * Thin adapter: the fragment-receiver form in which MessageDialog calls observeFragmentEvents(viewModel) { ... },
 * handed on to app.ui3.observeFragmentEvents (the same work, with the fragment as its first parameter).
 */
fun Fragment.observeFragmentEvents(viewModel: ErrorHandlingViewModel, handler: (Any?) -> Unit) =
    app.ui3.observeFragmentEvents(this, viewModel, handler)
