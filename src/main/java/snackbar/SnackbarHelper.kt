package snackbar

/**
 * Written (exists nowhere): the name the compiled code gives Material's Snackbar (app.common.mvi.PersonalizeObserver
 * calls `SnackbarHelper.make(view, text, duration).show()`).
 */
typealias SnackbarHelper = com.google.android.material.snackbar.Snackbar
